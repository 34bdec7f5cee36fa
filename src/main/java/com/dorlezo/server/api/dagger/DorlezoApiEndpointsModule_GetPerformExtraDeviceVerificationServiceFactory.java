/*
 * Connects the module's getPerformExtraDeviceVerificationService provider method to the dependency
 * graph as a Factory. Data flows one way: an Authentication endpoint group comes out of the
 * injected Provider and goes into the module method. The service it returns goes back to the
 * caller after a non-null check. The static create method only wraps the constructor, taking the
 * same two arguments in the same order.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.PerformExtraDeviceVerificationService;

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
public final class DorlezoApiEndpointsModule_GetPerformExtraDeviceVerificationServiceFactory implements Factory<PerformExtraDeviceVerificationService> {
  private final DorlezoApiEndpointsModule module;

  // Read only inside get(), which asks it for a value each time, so any reuse of one
  // Authentication instance is up to the Provider passed in.
  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetPerformExtraDeviceVerificationServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public PerformExtraDeviceVerificationService get() {
    return getPerformExtraDeviceVerificationService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetPerformExtraDeviceVerificationServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetPerformExtraDeviceVerificationServiceFactory(module, authenticationProvider);
  }

  public static PerformExtraDeviceVerificationService getPerformExtraDeviceVerificationService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Authentication authentication) {
    // A null from the module method aborts with NullPointerException and the message shown instead
    // of being returned.
    return Preconditions.checkNotNull(module.getPerformExtraDeviceVerificationService(authentication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
