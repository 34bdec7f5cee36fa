/*
 * Groups two Hilt modules for the intro view model, both installed in ViewModelComponent and tied
 * back to that class through OriginatingElement; neither declares any members.
 */
package com.dorlezo.accountrecoverykey.activation.intro;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AccountRecoveryKeyActivationIntroViewModel.class
)
public final class AccountRecoveryKeyActivationIntroViewModel_HiltModules {
  /**
   * This module is abstract, so Dagger never instantiates it, and it declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * This concrete module is installed in the same component as BindsModule and is also empty.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
