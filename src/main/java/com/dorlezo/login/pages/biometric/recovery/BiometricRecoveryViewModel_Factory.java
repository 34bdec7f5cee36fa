/*
 * Declares the Dagger Factory type for BiometricRecoveryViewModel. Its scope and qualifier
 * metadata annotations are present but take no arguments.
 */
package com.dorlezo.login.pages.biometric.recovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometricRecoveryViewModel_Factory implements Factory<BiometricRecoveryViewModel> {
  @Override
  public final BiometricRecoveryViewModel get() {
    throw null;
  }
}
