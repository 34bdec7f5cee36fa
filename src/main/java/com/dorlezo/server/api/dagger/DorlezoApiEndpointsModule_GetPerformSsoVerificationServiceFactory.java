/*
 * Creates PerformSsoVerificationService through the module, which receives the
 * DorlezoApi.Endpoints.Authentication group as its only input. get() is the instance entry point
 * and getPerformSsoVerificationService the static one; the first simply resolves the Provider and
 * then calls the second. The constructor keeps the module and Provider as final fields, and
 * nothing else is stored, so one factory can serve many lookups.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.PerformSsoVerificationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DorlezoApiEndpointsModule_GetPerformSsoVerificationServiceFactory implements Factory<PerformSsoVerificationService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetPerformSsoVerificationServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public PerformSsoVerificationService get() {
    // Provider resolution happens before the module call, so a failure inside Authentication's
    // Provider stops here without the module being called.
    return getPerformSsoVerificationService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetPerformSsoVerificationServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetPerformSsoVerificationServiceFactory(module, authenticationProvider);
  }

  public static PerformSsoVerificationService getPerformSsoVerificationService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Authentication authentication) {
    return Preconditions.checkNotNull(module.getPerformSsoVerificationService(authentication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
