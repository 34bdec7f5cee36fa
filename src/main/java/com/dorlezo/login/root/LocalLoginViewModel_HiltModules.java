package com.dorlezo.login.root;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for LocalLoginViewModel: BindsModule in ViewModelComponent, KeyModule in
 * SingletonComponent; both are empty here.
 */
@OriginatingElement(
    topLevelClass = LocalLoginViewModel.class
)
public final class LocalLoginViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
