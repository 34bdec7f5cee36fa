/*
 * Dagger factory for Auth2faSettingsService built from the authentication endpoints. get() reads
 * authenticationProvider, then the static helper asks DorlezoApiEndpointsModule for the service
 * and applies Preconditions.checkNotNullFromProvides before returning it. create() and the
 * constructor take the same module and provider, and neither calls them, so no work happens until
 * get().
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.Auth2faSettingsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAuth2faSettingsServiceFactory implements Factory<Auth2faSettingsService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  @Override
  public Auth2faSettingsService get() {
    // The provider is consulted on every call, so a provider that hands out new endpoints yields a
    // service built on them each time.
    return getAuth2faSettingsService(module, authenticationProvider.get());
  }

  public DorlezoApiEndpointsModule_GetAuth2faSettingsServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  public static DorlezoApiEndpointsModule_GetAuth2faSettingsServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetAuth2faSettingsServiceFactory(module, authenticationProvider);
  }

  public static Auth2faSettingsService getAuth2faSettingsService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Authentication authentication) {
    Auth2faSettingsService service = module.getAuth2faSettingsService(authentication);
    // Fails on a null module result.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
