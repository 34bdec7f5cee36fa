/*
 * Entry point in FragmentComponent for LoginHostFragment. Hilt_LoginHostFragment casts its
 * component to this interface and passes itself in during its first onAttach.
 */
package com.dorlezo.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginHostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginHostFragment_GeneratedInjector {
  void injectLoginHostFragment(LoginHostFragment loginHostFragment);
}
