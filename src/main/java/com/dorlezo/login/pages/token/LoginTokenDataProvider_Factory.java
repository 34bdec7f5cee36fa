/*
 * Declares the Dagger Factory binding for LoginTokenDataProvider, which a component reaches
 * through get().
 */
package com.dorlezo.login.pages.token;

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
public final class LoginTokenDataProvider_Factory implements Factory<LoginTokenDataProvider> {
  @Override
  public final LoginTokenDataProvider get() {
    throw null;
  }
}
