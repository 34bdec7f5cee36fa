package com.dorlezo.m2w;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules are empty and installed in ViewModelComponent. They exist only to register
 * M2wConnectViewModel with Hilt.
 */
@OriginatingElement(
    topLevelClass = M2wConnectViewModel.class
)
public final class M2wConnectViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
