/*
 * Dagger-generated Factory for UnSetAuthenticatorService. It keeps the module and a Provider of
 * the Authenticator. Each get() resolves the Authenticator and routes it through the static
 * getUnSetAuthenticatorService, which calls the module's method of the same name and throws if
 * that returns null.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authenticator.UnSetAuthenticatorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetUnSetAuthenticatorServiceFactory implements Factory<UnSetAuthenticatorService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Queried once per get() call; the factory itself stores no Authenticator.
   */
  private final Provider<DorlezoApi.Endpoints.Authenticator> authenticatorProvider;

  public DorlezoApiEndpointsModule_GetUnSetAuthenticatorServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Authenticator> authenticatorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public UnSetAuthenticatorService get() {
    // The Authenticator must be obtained before the module call, because it is that call's only
    // argument.
    return getUnSetAuthenticatorService(module, authenticatorProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetUnSetAuthenticatorServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Authenticator> authenticatorProvider) {
    return new DorlezoApiEndpointsModule_GetUnSetAuthenticatorServiceFactory(module, authenticatorProvider);
  }

  public static UnSetAuthenticatorService getUnSetAuthenticatorService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Authenticator authenticator) {
    UnSetAuthenticatorService service = instance.getUnSetAuthenticatorService(authenticator);
    // A null service from the module raises NullPointerException here instead of being returned.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
