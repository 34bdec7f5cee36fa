/*
 * Provides a CompleteDeviceRegistrationWithAuthTicketService for injection, taking it from
 * DorlezoApiEndpointsModule with the DorlezoApi.Endpoints.Authentication group as input. get()
 * first resolves the authentication group through its provider and then delegates to the static
 * method. That method can also be called directly when a caller already holds the group. The null
 * check lives in the static method, so both routes enforce the same non-null rule.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.CompleteDeviceRegistrationWithAuthTicketService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetCompleteDeviceRegistrationWithAuthTicketServiceFactory implements Factory<CompleteDeviceRegistrationWithAuthTicketService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Resolved again on each get(); the factory stores no authentication group of its own.
   */
  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetCompleteDeviceRegistrationWithAuthTicketServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public CompleteDeviceRegistrationWithAuthTicketService get() {
    return getCompleteDeviceRegistrationWithAuthTicketService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetCompleteDeviceRegistrationWithAuthTicketServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetCompleteDeviceRegistrationWithAuthTicketServiceFactory(module, authenticationProvider);
  }

  public static CompleteDeviceRegistrationWithAuthTicketService getCompleteDeviceRegistrationWithAuthTicketService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Authentication authentication) {
    // The module, not this class, decides how the service is built; this line passes the
    // authentication group through unchanged.
    CompleteDeviceRegistrationWithAuthTicketService completeDeviceRegistrationWithAuthTicketService = instance.getCompleteDeviceRegistrationWithAuthTicketService(authentication);
    // A null service raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(completeDeviceRegistrationWithAuthTicketService);
    return completeDeviceRegistrationWithAuthTicketService;
  }
}
