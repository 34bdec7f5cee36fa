/*
 * Gives out a CompleteLoginWithAuthTicketService obtained from DorlezoApiEndpointsModule, with the
 * DorlezoApi.Endpoints.Authentication group as the module's only input. The path runs from get()
 * to authenticationProvider.get(), then to the static getCompleteLoginWithAuthTicketService, which
 * calls the module and applies the non-null check. The class holds just the module and the
 * provider, both final, so it has no mutable state between calls.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.CompleteLoginWithAuthTicketService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetCompleteLoginWithAuthTicketServiceFactory implements Factory<CompleteLoginWithAuthTicketService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetCompleteLoginWithAuthTicketServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public CompleteLoginWithAuthTicketService get() {
    // Every call resolves the authentication group again and asks the module again, so whether
    // callers share one service depends on the module and the provider, not on this factory.
    return getCompleteLoginWithAuthTicketService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetCompleteLoginWithAuthTicketServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetCompleteLoginWithAuthTicketServiceFactory(module, authenticationProvider);
  }

  public static CompleteLoginWithAuthTicketService getCompleteLoginWithAuthTicketService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Authentication authentication) {
    CompleteLoginWithAuthTicketService completeLoginWithAuthTicketService = instance.getCompleteLoginWithAuthTicketService(authentication);
    // Throws NullPointerException when the module yields null.
    Preconditions.checkNotNullFromProvides(completeLoginWithAuthTicketService);
    return completeLoginWithAuthTicketService;
  }
}
