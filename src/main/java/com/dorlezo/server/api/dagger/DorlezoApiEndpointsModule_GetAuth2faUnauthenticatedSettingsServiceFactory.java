/*
 * Dagger factory producing Auth2faUnauthenticatedSettingsService from the authentication
 * endpoints. Each get() call pulls endpoints from authenticationProvider and forwards them,
 * together with the module captured at construction, to getAuth2faUnauthenticatedSettingsService.
 * That static helper calls the module's method of the same name and returns its result only after
 * Preconditions.checkNotNullFromProvides confirms it is not null.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.Auth2faUnauthenticatedSettingsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAuth2faUnauthenticatedSettingsServiceFactory implements Factory<Auth2faUnauthenticatedSettingsService> {
  /**
   * Module that constructs the service; the factory only forwards to it.
   */
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  @Override
  public Auth2faUnauthenticatedSettingsService get() {
    return getAuth2faUnauthenticatedSettingsService(module, authenticationProvider.get());
  }

  public DorlezoApiEndpointsModule_GetAuth2faUnauthenticatedSettingsServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  /**
   * Builds a factory identical to one made with the constructor.
   */
  public static DorlezoApiEndpointsModule_GetAuth2faUnauthenticatedSettingsServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetAuth2faUnauthenticatedSettingsServiceFactory(module, authenticationProvider);
  }

  public static Auth2faUnauthenticatedSettingsService getAuth2faUnauthenticatedSettingsService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Authentication authentication) {
    Auth2faUnauthenticatedSettingsService service = module.getAuth2faUnauthenticatedSettingsService(authentication);
    // A null from the module throws here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
