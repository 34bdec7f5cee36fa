/*
 * Groups two Hilt modules tied to AuthenticatorDashboardViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in SingletonComponent, and neither declares any binding here.
 */
package com.dorlezo.authenticator.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AuthenticatorDashboardViewModel.class
)
public final class AuthenticatorDashboardViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
