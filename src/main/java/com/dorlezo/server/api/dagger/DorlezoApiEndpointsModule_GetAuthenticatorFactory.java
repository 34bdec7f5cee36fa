/*
 * Dagger-generated Factory for DorlezoApi.Endpoints.Authenticator. On each get() it resolves
 * Endpoints from its Provider and hands it, with the stored module, to the static
 * getAuthenticator, which enforces a non-null result. The set, unset and validate service
 * factories take a Provider of this same Authenticator type as their input.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAuthenticatorFactory implements Factory<DorlezoApi.Endpoints.Authenticator> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetAuthenticatorFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Authenticator get() {
    // No result is cached here, so every get() calls the module again.
    return getAuthenticator(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAuthenticatorFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetAuthenticatorFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Authenticator getAuthenticator(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.Authenticator authenticator = instance.getAuthenticator(endpoints);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(authenticator);
    return authenticator;
  }
}
