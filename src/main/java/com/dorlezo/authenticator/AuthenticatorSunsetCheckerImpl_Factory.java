/*
 * Dagger Factory binding for AuthenticatorSunsetCheckerImpl, with get() as the point where the
 * dependency graph requests that type; the factory holds no providers.
 */
package com.dorlezo.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorSunsetCheckerImpl_Factory implements Factory<AuthenticatorSunsetCheckerImpl> {
  @Override
  public final AuthenticatorSunsetCheckerImpl get() {
    throw null;
  }
}
