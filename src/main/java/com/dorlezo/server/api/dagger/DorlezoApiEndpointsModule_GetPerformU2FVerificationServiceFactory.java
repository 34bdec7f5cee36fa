/*
 * Makes PerformU2FVerificationService available for injection by calling
 * module.getPerformU2FVerificationService with the Authentication endpoint group. create and the
 * public constructor build identical factories from the same two inputs. At call time get()
 * resolves Authentication from its Provider and funnels into the static
 * getPerformU2FVerificationService, where the module result is checked for null before it is
 * returned.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.PerformU2FVerificationService;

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
public final class DorlezoApiEndpointsModule_GetPerformU2FVerificationServiceFactory implements Factory<PerformU2FVerificationService> {
  private final DorlezoApiEndpointsModule module;

  // Kept as a Provider rather than a value so that Authentication is obtained per call, not once
  // at construction.
  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetPerformU2FVerificationServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public PerformU2FVerificationService get() {
    // No caching: two calls mean two Provider lookups and two module invocations.
    return getPerformU2FVerificationService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetPerformU2FVerificationServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetPerformU2FVerificationServiceFactory(module, authenticationProvider);
  }

  public static PerformU2FVerificationService getPerformU2FVerificationService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Authentication authentication) {
    return Preconditions.checkNotNull(module.getPerformU2FVerificationService(authentication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
