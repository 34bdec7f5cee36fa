/*
 * Dagger factory declared to supply AuthenticationLocalKeyRepositoryImpl; its get() executes throw
 * null, so each call throws a NullPointerException and returns no instance.
 */
package com.dorlezo.authentication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationLocalKeyRepositoryImpl_Factory implements Factory<AuthenticationLocalKeyRepositoryImpl> {
  @Override
  public final AuthenticationLocalKeyRepositoryImpl get() {
    throw null;
  }
}
