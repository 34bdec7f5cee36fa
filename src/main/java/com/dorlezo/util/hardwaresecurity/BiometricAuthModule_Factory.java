/*
 * Dagger factory declared for BiometricAuthModule with empty scope and qualifier metadata; its get
 * method throws rather than returning an instance.
 */
package com.dorlezo.util.hardwaresecurity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometricAuthModule_Factory implements Factory<BiometricAuthModule> {
  @Override
  public final BiometricAuthModule get() {
    throw null;
  }
}
