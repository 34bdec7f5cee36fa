/*
 * Dagger Factory supplying AccountCreationEmailRepository from the authentication create package;
 * with empty scope and qualifier metadata the binding is unscoped and unqualified, so the
 * component calls get() per request.
 */
package com.dorlezo.createaccount;

import com.dorlezo.authentication.create.AccountCreationEmailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAccountAuthModule_ProvideEmailRepositoryFactory implements Factory<AccountCreationEmailRepository> {
  @Override
  public AccountCreationEmailRepository get() {
    throw null;
  }
}
