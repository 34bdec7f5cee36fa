/*
 * Holder for the two Hilt-installed Dagger modules of ChangePasswordViewModel, BindsModule and
 * KeyModule, both declared with empty bodies here.
 */
package com.dorlezo.autofill.changepassword;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ChangePasswordViewModel_HiltModules {
  @Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
