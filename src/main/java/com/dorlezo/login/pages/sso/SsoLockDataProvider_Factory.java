/*
 * Declares the Dagger Factory binding for SsoLockDataProvider, which a component reaches through
 * get().
 */
package com.dorlezo.login.pages.sso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SsoLockDataProvider_Factory implements Factory<SsoLockDataProvider> {
  @Override
  public final SsoLockDataProvider get() {
    throw null;
  }
}
