/*
 * Holder for two nested Dagger modules, BindsModule and KeyModule, neither of which declares a
 * binding or provider method.
 */
package com.dorlezo.secrettransfer.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class SecretTransferViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
