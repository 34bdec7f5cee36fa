/*
 * Entry-point interface installed in FragmentComponent; Hilt_SharingCenterFragment.inject casts
 * the generated component to it and calls injectSharingCenterFragment at most once per instance.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.center;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SharingCenterFragment.class
)
public interface SharingCenterFragment_GeneratedInjector {
  void injectSharingCenterFragment(SharingCenterFragment sharingCenterFragment);
}
