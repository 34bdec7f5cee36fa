/*
 * Provides PerformTotpVerificationService by delegating its construction to the module's
 * getPerformTotpVerificationService method with a DorlezoApi.Endpoints.Authentication argument.
 * The Authentication value is not held; it is read through a Provider only when get() is called,
 * then passed straight to the static helper. The helper wraps the module call in checkNotNull, so
 * callers receive either a non-null service or a NullPointerException.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.PerformTotpVerificationService;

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
public final class DorlezoApiEndpointsModule_GetPerformTotpVerificationServiceFactory implements Factory<PerformTotpVerificationService> {
  private final DorlezoApiEndpointsModule module;

  // Any reuse of one Authentication across calls depends on this Provider, since this class keeps
  // no copy.
  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetPerformTotpVerificationServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public PerformTotpVerificationService get() {
    return getPerformTotpVerificationService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetPerformTotpVerificationServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetPerformTotpVerificationServiceFactory(module, authenticationProvider);
  }

  public static PerformTotpVerificationService getPerformTotpVerificationService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Authentication authentication) {
    // The message names the rule broken: a provider method not marked @Nullable returned null.
    return Preconditions.checkNotNull(module.getPerformTotpVerificationService(authentication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
