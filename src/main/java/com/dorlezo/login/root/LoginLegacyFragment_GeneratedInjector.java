/*
 * Hilt entry point installed in FragmentComponent; Hilt_LoginLegacyFragment casts its generated
 * component to this type to call inject.
 */
package com.dorlezo.login.root;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginLegacyFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LoginLegacyFragment_GeneratedInjector {
  void inject(LoginLegacyFragment loginLegacyFragment);
}
