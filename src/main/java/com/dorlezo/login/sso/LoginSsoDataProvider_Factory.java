/*
 * Dagger factory type for LoginSsoDataProvider, exposing instances to the dependency graph through
 * the Factory get() method.
 */
package com.dorlezo.login.sso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginSsoDataProvider_Factory implements Factory<LoginSsoDataProvider> {
  @Override
  public final LoginSsoDataProvider get() {
    throw null;
  }
}
