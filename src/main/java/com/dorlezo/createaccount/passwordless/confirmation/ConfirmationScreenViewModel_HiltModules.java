/*
 * Holds two empty Hilt modules that @OriginatingElement ties to ConfirmationScreenViewModel:
 * BindsModule is installed in ViewModelComponent and KeyModule in SingletonComponent, and neither
 * declares a binding here.
 */
package com.dorlezo.createaccount.passwordless.confirmation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ConfirmationScreenViewModel.class
)
public final class ConfirmationScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
