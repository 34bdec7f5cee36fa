/*
 * Delivers a CompleteTOTPActivationService by calling
 * DorlezoApiEndpointsModule.getCompleteTOTPActivationService with the
 * DorlezoApi.Endpoints.Authentication group. The instance get() and the static method share one
 * body; get() only adds the provider lookup in front. The module instance given to the constructor
 * is reused for every call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.CompleteTOTPActivationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetCompleteTOTPActivationServiceFactory implements Factory<CompleteTOTPActivationService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Looked up once per get(); an exception thrown by this provider propagates before the module is
   * touched.
   */
  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetCompleteTOTPActivationServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public CompleteTOTPActivationService get() {
    return getCompleteTOTPActivationService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetCompleteTOTPActivationServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    // Wraps the constructor without checks.
    return new DorlezoApiEndpointsModule_GetCompleteTOTPActivationServiceFactory(module, authenticationProvider);
  }

  public static CompleteTOTPActivationService getCompleteTOTPActivationService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Authentication authentication) {
    CompleteTOTPActivationService completeTOTPActivationService = instance.getCompleteTOTPActivationService(authentication);
    // Any null the module returns becomes a NullPointerException here instead of an injected null.
    Preconditions.checkNotNullFromProvides(completeTOTPActivationService);
    return completeTOTPActivationService;
  }
}
