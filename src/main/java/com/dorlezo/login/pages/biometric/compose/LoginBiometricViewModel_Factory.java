/*
 * Declares the Dagger Factory type for LoginBiometricViewModel. Its ScopeMetadata and
 * QualifierMetadata annotations carry no arguments.
 */
package com.dorlezo.login.pages.biometric.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginBiometricViewModel_Factory implements Factory<LoginBiometricViewModel> {
  @Override
  public final LoginBiometricViewModel get() {
    throw null;
  }
}
