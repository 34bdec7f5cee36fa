/*
 * Pairs two Hilt modules with BiometricRecoveryViewModel through OriginatingElement. The abstract
 * BindsModule goes into ViewModelComponent and the final KeyModule into SingletonComponent. Both
 * have empty bodies.
 */
package com.dorlezo.login.pages.biometric.recovery;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = com.dorlezo.login.pages.biometric.recovery.BiometricRecoveryViewModel.class
)
public final class BiometricRecoveryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
