/*
 * Hilt entry point on FragmentComponent. Hilt_LinkedAppsItemFragment casts its component to this
 * type and calls inject() once to fill LinkedAppsItemFragment's members.
 */
package com.dorlezo.item.linkedwebsites.item;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = LinkedAppsItemFragment.class)
public interface LinkedAppsItemFragment_GeneratedInjector {
    void inject(LinkedAppsItemFragment linkedAppsItemFragment);
}
