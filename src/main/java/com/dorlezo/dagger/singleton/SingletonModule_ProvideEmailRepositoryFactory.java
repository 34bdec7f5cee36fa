/*
 * Declares a Dagger Factory for AuthenticationDeviceRepository under the email-repository
 * provision, with qualifier and scope metadata left without values.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.authentication.login.AuthenticationDeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SingletonModule_ProvideEmailRepositoryFactory implements Factory<AuthenticationDeviceRepository> {
  @Override
  public AuthenticationDeviceRepository get() {
    throw null;
  }
}
