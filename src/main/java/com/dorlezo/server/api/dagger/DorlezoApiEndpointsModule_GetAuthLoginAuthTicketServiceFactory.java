/*
 * Dagger factory for AuthLoginAuthTicketService. get() fetches the authentication endpoints from
 * its provider and passes them to the static getAuthLoginAuthTicketService, which lets
 * DorlezoApiEndpointsModule create the service and checks the result for null before returning it.
 * Nothing is cached, so repeated get() calls repeat the provider and module calls.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.AuthLoginAuthTicketService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAuthLoginAuthTicketServiceFactory implements Factory<AuthLoginAuthTicketService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Supplies the authentication endpoints; read in get(), not in the constructor.
   */
  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  @Override
  public AuthLoginAuthTicketService get() {
    return getAuthLoginAuthTicketService(module, authenticationProvider.get());
  }

  public DorlezoApiEndpointsModule_GetAuthLoginAuthTicketServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  public static DorlezoApiEndpointsModule_GetAuthLoginAuthTicketServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetAuthLoginAuthTicketServiceFactory(module, authenticationProvider);
  }

  /**
   * Usable without a factory instance when the module and endpoints are already available.
   */
  public static AuthLoginAuthTicketService getAuthLoginAuthTicketService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Authentication authentication) {
    AuthLoginAuthTicketService service = module.getAuthLoginAuthTicketService(authentication);
    // Stops a null service with an exception.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
