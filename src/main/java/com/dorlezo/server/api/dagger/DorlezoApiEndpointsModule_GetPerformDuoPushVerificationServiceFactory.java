/*
 * Builds PerformDuoPushVerificationService from the Authentication endpoint group. get() pulls
 * that group from its Provider and hands it, with the stored module, to the static factory method,
 * which calls module.getPerformDuoPushVerificationService and refuses a null answer. The static
 * create and getPerformDuoPushVerificationService methods let callers build the factory or the
 * service without calling the constructor or get().
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.PerformDuoPushVerificationService;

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
public final class DorlezoApiEndpointsModule_GetPerformDuoPushVerificationServiceFactory implements Factory<PerformDuoPushVerificationService> {
  private final DorlezoApiEndpointsModule module;

  // Dereferenced on every get() and never at construction, so the factory can be created before
  // Authentication is available.
  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetPerformDuoPushVerificationServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public PerformDuoPushVerificationService get() {
    return getPerformDuoPushVerificationService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetPerformDuoPushVerificationServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetPerformDuoPushVerificationServiceFactory(module, authenticationProvider);
  }

  public static PerformDuoPushVerificationService getPerformDuoPushVerificationService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Authentication authentication) {
    // Throws NullPointerException with the message shown if the module method yields null;
    // otherwise its result is returned unchanged.
    return Preconditions.checkNotNull(module.getPerformDuoPushVerificationService(authentication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
