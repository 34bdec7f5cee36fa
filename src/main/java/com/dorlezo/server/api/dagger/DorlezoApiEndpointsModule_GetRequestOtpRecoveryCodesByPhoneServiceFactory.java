/*
 * Hands out a RequestOtpRecoveryCodesByPhoneService that the module builds from the Authentication
 * endpoint group. The instance get() reads the group from its provider and delegates to the static
 * helper. That helper calls the module and rejects a null result. The static create method gives
 * the same factory as the constructor.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.RequestOtpRecoveryCodesByPhoneService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetRequestOtpRecoveryCodesByPhoneServiceFactory implements Factory<RequestOtpRecoveryCodesByPhoneService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Read once per get() call; the factory itself stores no Authentication value between calls.
   */
  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetRequestOtpRecoveryCodesByPhoneServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public RequestOtpRecoveryCodesByPhoneService get() {
    // The provider is consulted before the module, so an exception while obtaining the
    // Authentication group stops the call before the module method runs.
    return getRequestOtpRecoveryCodesByPhoneService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetRequestOtpRecoveryCodesByPhoneServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetRequestOtpRecoveryCodesByPhoneServiceFactory(module, authenticationProvider);
  }

  public static RequestOtpRecoveryCodesByPhoneService getRequestOtpRecoveryCodesByPhoneService(
      DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Authentication authentication) {
    RequestOtpRecoveryCodesByPhoneService requestOtpRecoveryCodesByPhoneService = instance.getRequestOtpRecoveryCodesByPhoneService(authentication);
    // A null return from the module becomes a NullPointerException here instead of a null service.
    Preconditions.checkNotNullFromProvides(requestOtpRecoveryCodesByPhoneService);
    return requestOtpRecoveryCodesByPhoneService;
  }
}
