/*
 * Hands out PerformEmailTokenVerificationService objects by asking the module to build one from a
 * DorlezoApi.Endpoints.Authentication value. The factory holds two final references set once in
 * the constructor, the module and a Provider for Authentication, and uses them only when get()
 * runs. Both get() and the static helper end in the same null check, so neither path can return
 * null.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.PerformEmailTokenVerificationService;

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
public final class DorlezoApiEndpointsModule_GetPerformEmailTokenVerificationServiceFactory implements Factory<PerformEmailTokenVerificationService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetPerformEmailTokenVerificationServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public PerformEmailTokenVerificationService get() {
    // Each call is independent: a fresh Authentication lookup followed by a fresh module call,
    // with nothing remembered between calls.
    return getPerformEmailTokenVerificationService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetPerformEmailTokenVerificationServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetPerformEmailTokenVerificationServiceFactory(module, authenticationProvider);
  }

  public static PerformEmailTokenVerificationService getPerformEmailTokenVerificationService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Authentication authentication) {
    // A null return surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.getPerformEmailTokenVerificationService(authentication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
