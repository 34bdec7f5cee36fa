/*
 * Entry point in the fragment component that the base fragment casts its component to, then calls
 * inject on to fill LinkedWebsitesItemFragment's fields.
 */
package com.dorlezo.item.linkedwebsites.old.item;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LinkedWebsitesItemFragment.class)
@GeneratedEntryPoint
public interface LinkedWebsitesItemFragment_GeneratedInjector {
  void inject(LinkedWebsitesItemFragment linkedWebsitesItemFragment);
}
