/*
 * Container for the BindsModule and KeyModule Dagger modules, both declared with no bindings or
 * provider methods inside.
 */
package com.dorlezo.secrettransfer.view.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class SecretTransferIntroViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
