/*
 * Groups two Hilt modules tied by OriginatingElement to LoginBiometricViewModel. BindsModule is
 * installed in ViewModelComponent and KeyModule in SingletonComponent. Neither module body
 * declares any member.
 */
package com.dorlezo.login.pages.biometric.compose;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = com.dorlezo.login.pages.biometric.compose.LoginBiometricViewModel.class
)
public final class LoginBiometricViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
