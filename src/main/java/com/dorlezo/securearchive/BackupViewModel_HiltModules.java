package com.dorlezo.securearchive;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Dagger modules BindsModule and KeyModule for BackupViewModel. Both modules are empty.
 */
@OriginatingElement(topLevelClass = BackupViewModel.class)
public final class BackupViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public final static class KeyModule {
  }
}
