package com.dorlezo.item.v3.viewmodels;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt module holder for CredentialItemEditViewModel; neither nested module declares any binding.
 */
@OriginatingElement(topLevelClass = CredentialItemEditViewModel.class)
public final class CredentialItemEditViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
