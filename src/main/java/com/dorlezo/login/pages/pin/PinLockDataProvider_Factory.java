/*
 * Implements Dagger's Factory for PinLockDataProvider, offering get as its only method, with no
 * injected fields.
 */
package com.dorlezo.login.pages.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata annotations record that this binding has no qualifier and no scope.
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
public final class PinLockDataProvider_Factory implements Factory<PinLockDataProvider> {
  @Override
  public PinLockDataProvider get() {
    throw null;
  }
}
