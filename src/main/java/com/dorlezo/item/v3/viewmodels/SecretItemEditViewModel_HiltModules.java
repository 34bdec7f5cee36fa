package com.dorlezo.item.v3.viewmodels;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt module holder for SecretItemEditViewModel; neither nested module declares any binding.
 */
@OriginatingElement(topLevelClass = SecretItemEditViewModel.class)
public final class SecretItemEditViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
