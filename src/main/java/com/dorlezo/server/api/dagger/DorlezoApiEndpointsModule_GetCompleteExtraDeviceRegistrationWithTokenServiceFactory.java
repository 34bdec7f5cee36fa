/*
 * Supplies a CompleteExtraDeviceRegistrationWithTokenService, drawn from DorlezoApiEndpointsModule
 * using the DorlezoApi.Endpoints.Authentication group. A call to get() fetches the group from
 * authenticationProvider and passes it, with the stored module, to the static helper. It returns
 * whatever the helper returns after its null check. No instance is kept between calls, so each
 * get() reaches the module again.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.CompleteExtraDeviceRegistrationWithTokenService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetCompleteExtraDeviceRegistrationWithTokenServiceFactory implements Factory<CompleteExtraDeviceRegistrationWithTokenService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetCompleteExtraDeviceRegistrationWithTokenServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public CompleteExtraDeviceRegistrationWithTokenService get() {
    // The provider argument is evaluated before the static helper runs, so the module method
    // always receives an authentication group that has already been resolved.
    return getCompleteExtraDeviceRegistrationWithTokenService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetCompleteExtraDeviceRegistrationWithTokenServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    // Performs no validation; a null module or provider only shows up as a NullPointerException
    // when get() runs.
    return new DorlezoApiEndpointsModule_GetCompleteExtraDeviceRegistrationWithTokenServiceFactory(module, authenticationProvider);
  }

  public static CompleteExtraDeviceRegistrationWithTokenService getCompleteExtraDeviceRegistrationWithTokenService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Authentication authentication) {
    CompleteExtraDeviceRegistrationWithTokenService completeExtraDeviceRegistrationWithTokenService = instance.getCompleteExtraDeviceRegistrationWithTokenService(authentication);
    // Rejects a null service with NullPointerException.
    Preconditions.checkNotNullFromProvides(completeExtraDeviceRegistrationWithTokenService);
    return completeExtraDeviceRegistrationWithTokenService;
  }
}
