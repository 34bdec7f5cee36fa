/*
 * Dagger-generated Factory for ValidateAuthenticatorRequestService. It stores the module and an
 * Authenticator Provider. On get() it fetches the Authenticator and calls the static helper, which
 * invokes the module's getValidateAuthenticatorRequestService and checks the result for null
 * before returning it.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authenticator.ValidateAuthenticatorRequestService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetValidateAuthenticatorRequestServiceFactory implements Factory<ValidateAuthenticatorRequestService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Supplies the Authenticator that the module needs to build the service. It is read only in
   * get().
   */
  private final Provider<DorlezoApi.Endpoints.Authenticator> authenticatorProvider;

  public DorlezoApiEndpointsModule_GetValidateAuthenticatorRequestServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Authenticator> authenticatorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public ValidateAuthenticatorRequestService get() {
    // Each call builds through the module afresh; this class does no caching.
    return getValidateAuthenticatorRequestService(module, authenticatorProvider.get());
  }

  /**
   * Static counterpart of the constructor; it performs the same wiring.
   */
  public static DorlezoApiEndpointsModule_GetValidateAuthenticatorRequestServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Authenticator> authenticatorProvider) {
    return new DorlezoApiEndpointsModule_GetValidateAuthenticatorRequestServiceFactory(module, authenticatorProvider);
  }

  public static ValidateAuthenticatorRequestService getValidateAuthenticatorRequestService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Authenticator authenticator) {
    ValidateAuthenticatorRequestService service = instance.getValidateAuthenticatorRequestService(authenticator);
    // Dagger's check throws NullPointerException if the module returned null, so the service
    // handed back is never null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
