/*
 * Dagger Factory for AuthenticatorSuggestionsViewModel whose get() creates no instance; throwing
 * null makes every call raise a NullPointerException.
 */
package com.dorlezo.authenticator.suggestions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorSuggestionsViewModel_Factory implements Factory<AuthenticatorSuggestionsViewModel> {
  @Override
  public final AuthenticatorSuggestionsViewModel get() {
    throw null;
  }
}
