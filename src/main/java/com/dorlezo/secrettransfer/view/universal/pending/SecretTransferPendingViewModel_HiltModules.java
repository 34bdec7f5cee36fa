/*
 * Holds two nested Dagger modules, BindsModule and KeyModule, which are both left empty with no
 * bindings or provides methods.
 */
package com.dorlezo.secrettransfer.view.universal.pending;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class SecretTransferPendingViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
