/*
 * Entry point installed in FragmentComponent for LoginComposeFragment. Hilt_LoginComposeFragment
 * casts its generated component to this interface and calls the method during its first onAttach.
 */
package com.dorlezo.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginComposeFragment_GeneratedInjector {
  void injectLoginComposeFragment();
}
