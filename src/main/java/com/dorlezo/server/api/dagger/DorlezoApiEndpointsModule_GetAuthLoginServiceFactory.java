/*
 * Dagger factory for AuthLoginService that delegates construction to DorlezoApiEndpointsModule.
 * Each get() takes authentication endpoints from authenticationProvider and hands them to
 * getAuthLoginService, which calls the module and then Preconditions.checkNotNullFromProvides, so
 * a null from the module ends in an exception rather than a returned null.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.AuthLoginService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAuthLoginServiceFactory implements Factory<AuthLoginService> {
  /**
   * Stored once by the constructor and shared by every get() call.
   */
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  @Override
  public AuthLoginService get() {
    return getAuthLoginService(module, authenticationProvider.get());
  }

  public DorlezoApiEndpointsModule_GetAuthLoginServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  /**
   * Same as calling the constructor; it does not invoke the provider or the module.
   */
  public static DorlezoApiEndpointsModule_GetAuthLoginServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetAuthLoginServiceFactory(module, authenticationProvider);
  }

  public static AuthLoginService getAuthLoginService(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints.Authentication authentication) {
    AuthLoginService service = module.getAuthLoginService(authentication);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
