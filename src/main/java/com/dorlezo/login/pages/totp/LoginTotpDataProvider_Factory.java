/*
 * Declares the Dagger Factory binding for LoginTotpDataProvider, which a component reaches through
 * get().
 */
package com.dorlezo.login.pages.totp;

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
public final class LoginTotpDataProvider_Factory implements Factory<LoginTotpDataProvider> {
  @Override
  public final LoginTotpDataProvider get() {
    throw null;
  }
}
