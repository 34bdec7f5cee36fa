/*
 * Produces RequestEmailTokenVerificationService for a Dagger graph from the Authentication
 * endpoint group. The factory keeps the module and a provider for that group. On each get() it
 * resolves the group and calls the module's method through the static helper. The result is not
 * memoised, so each request for the service reaches the module anew.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.RequestEmailTokenVerificationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getRequestEmailTokenVerificationService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetRequestEmailTokenVerificationServiceFactory implements Factory<RequestEmailTokenVerificationService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * The Authentication group is pulled from this provider at every get(), not at construction. A
   * slow or failing provider therefore shows up only when the service is asked for.
   */
  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetRequestEmailTokenVerificationServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public RequestEmailTokenVerificationService get() {
    return getRequestEmailTokenVerificationService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetRequestEmailTokenVerificationServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetRequestEmailTokenVerificationServiceFactory(module, authenticationProvider);
  }

  /**
   * This static entry point takes the already-resolved group.
   * Preconditions.checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static RequestEmailTokenVerificationService getRequestEmailTokenVerificationService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Authentication authentication) {
    return Preconditions.checkNotNullFromProvides(instance.getRequestEmailTokenVerificationService(authentication));
  }
}
