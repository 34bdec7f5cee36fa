/*
 * Dagger factory type for AuthenticatorAppConnection. A Dagger component calls its get method
 * whenever it needs that object, and the factory holds no fields or inputs.
 */
package com.dorlezo.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class AuthenticatorAppConnection_Factory implements Factory<AuthenticatorAppConnection> {
  @Override
  public AuthenticatorAppConnection get() {
    throw null;
  }
}
