/*
 * Implements Dagger's Factory for BiometricDataProvider, exposing get as the single entry point,
 * with no injected fields held.
 */
package com.dorlezo.login.pages.biometric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty QualifierMetadata and ScopeMetadata record that this binding carries no qualifier and no
 * scope.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BiometricDataProvider_Factory implements Factory<BiometricDataProvider> {
  @Override
  public BiometricDataProvider get() {
    throw null;
  }
}
