/*
 * Entry-point interface installed in FragmentComponent; Hilt_CredentialAddStep1Fragment.inject
 * casts the generated component to it and calls injectCredentialAddStep1Fragment at most once per
 * fragment instance.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CredentialAddStep1Fragment.class
)
public interface CredentialAddStep1Fragment_GeneratedInjector {
  void injectCredentialAddStep1Fragment(CredentialAddStep1Fragment credentialAddStep1Fragment);
}
