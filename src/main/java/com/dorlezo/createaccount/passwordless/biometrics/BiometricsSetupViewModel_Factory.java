/*
 * Dagger Factory declared for BiometricsSetupViewModel, carrying scope and qualifier metadata
 * annotations, with no provider fields or constructor arguments.
 */
package com.dorlezo.createaccount.passwordless.biometrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometricsSetupViewModel_Factory implements Factory<BiometricsSetupViewModel> {
  @Override
  public final BiometricsSetupViewModel get() {
    throw null;
  }
}
