/*
 * Dagger Factory supplying AccountCreationRepository from the authentication create package; its
 * empty scope and qualifier metadata make the binding unscoped and unqualified, so each request
 * reaches get().
 */
package com.dorlezo.createaccount;

import com.dorlezo.authentication.create.AccountCreationRepository;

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
public final class CreateAccountAuthModule_ProvideCreationRepositoryFactory implements Factory<AccountCreationRepository> {
  @Override
  public AccountCreationRepository get() {
    throw null;
  }
}
