/*
 * Dagger-generated Factory that wraps the module's getAuthVerificationDorlezoAuthenticatorService
 * provider method. Each get() pulls an Authentication from its Provider and passes it, with the
 * stored module, to the static helper, which calls the module and rejects a null result. The
 * constructor and create() do the same wiring.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.AuthVerificationDorlezoAuthenticatorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAuthVerificationDorlezoAuthenticatorServiceFactory implements Factory<AuthVerificationDorlezoAuthenticatorService> {
  /**
   * Module whose provider method runs on every get(); this class keeps no copy of the returned
   * service.
   */
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetAuthVerificationDorlezoAuthenticatorServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public AuthVerificationDorlezoAuthenticatorService get() {
    // The Authentication is fetched at call time, not at construction, so the Provider decides
    // whether it is shared.
    return getAuthVerificationDorlezoAuthenticatorService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAuthVerificationDorlezoAuthenticatorServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetAuthVerificationDorlezoAuthenticatorServiceFactory(module, authenticationProvider);
  }

  public static AuthVerificationDorlezoAuthenticatorService getAuthVerificationDorlezoAuthenticatorService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Authentication authentication) {
    AuthVerificationDorlezoAuthenticatorService service = instance.getAuthVerificationDorlezoAuthenticatorService(authentication);
    // Dagger's check throws NullPointerException if the module returned null, so callers of get()
    // never receive null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
