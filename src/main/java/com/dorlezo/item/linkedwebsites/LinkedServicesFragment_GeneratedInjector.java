/*
 * Hilt entry point in the fragment component; Hilt_LinkedServicesFragment casts its component to
 * this and injects LinkedServicesFragment once.
 */
package com.dorlezo.item.linkedwebsites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LinkedServicesFragment.class)
@GeneratedEntryPoint
public abstract interface LinkedServicesFragment_GeneratedInjector {
  void inject(LinkedServicesFragment linkedServicesFragment);
}
