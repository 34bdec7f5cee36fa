/*
 * Builds a RequestTOTPActivationService for injection from the Authentication endpoint group. Each
 * time, get() fetches that group from the provider and passes it, with the stored module, to the
 * static helper. The helper calls the module's getRequestTOTPActivationService and refuses a null
 * answer.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.RequestTOTPActivationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetRequestTOTPActivationServiceFactory implements Factory<RequestTOTPActivationService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  /**
   * Only stores its two arguments and checks neither for null, so a null module or provider
   * surfaces later, when get() runs.
   */
  public DorlezoApiEndpointsModule_GetRequestTOTPActivationServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public RequestTOTPActivationService get() {
    return getRequestTOTPActivationService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetRequestTOTPActivationServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetRequestTOTPActivationServiceFactory(module, authenticationProvider);
  }

  /**
   * Usable without a factory instance, for example when a caller already holds the module and the
   * Authentication group.
   */
  public static RequestTOTPActivationService getRequestTOTPActivationService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Authentication authentication) {
    RequestTOTPActivationService requestTOTPActivationService = instance.getRequestTOTPActivationService(authentication);
    // Throws NullPointerException when the module gives back null.
    Preconditions.checkNotNullFromProvides(requestTOTPActivationService);
    return requestTOTPActivationService;
  }
}
