/*
 * Yields DeactivateTOTPService by feeding the Authentication endpoint group to the module. The
 * factory stores only the module and a provider. Each get() resolves Authentication anew, calls
 * the static getDeactivateTOTPService, and returns the service after a non-null check.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.DeactivateTOTPService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetDeactivateTOTPServiceFactory implements Factory<DeactivateTOTPService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Resolved only when get() runs, never in the constructor, so building the factory does no work.
   */
  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  @Override
  public DeactivateTOTPService get() {
    return getDeactivateTOTPService(module, authenticationProvider.get());
  }

  public DorlezoApiEndpointsModule_GetDeactivateTOTPServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  public static DorlezoApiEndpointsModule_GetDeactivateTOTPServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    // create() does the same as the public constructor and gives callers a static entry point that
    // does not name the constructor.
    return new DorlezoApiEndpointsModule_GetDeactivateTOTPServiceFactory(module, authenticationProvider);
  }

  public static DeactivateTOTPService getDeactivateTOTPService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Authentication authentication) {
    DeactivateTOTPService service = instance.getDeactivateTOTPService(authentication);
    // Null from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
