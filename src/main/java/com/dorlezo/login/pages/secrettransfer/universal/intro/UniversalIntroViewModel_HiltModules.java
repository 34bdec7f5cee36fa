package com.dorlezo.login.pages.secrettransfer.universal.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = UniversalIntroViewModel.class
)
public final class UniversalIntroViewModel_HiltModules {
  /**
   * Installed in the application-wide SingletonComponent; it declares no bindings.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in ViewModelComponent, so it belongs to the per view model scope.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
