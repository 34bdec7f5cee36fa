package com.dorlezo.item.passwordhistory;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules are empty, so installing them adds no bindings.
 */
@OriginatingElement(topLevelClass = PasswordHistoryViewModel.class)
public final class PasswordHistoryViewModel_HiltModules {
  @Module
  @InstallIn
  public static final class KeyModule {
  }

  @Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
