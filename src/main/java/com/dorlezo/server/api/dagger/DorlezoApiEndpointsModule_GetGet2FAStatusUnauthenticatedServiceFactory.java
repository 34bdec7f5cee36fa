/*
 * Produces a Get2FAStatusUnauthenticatedService from the Authentication endpoint group: get()
 * pulls the group from authenticationProvider and forwards it with the module to a static helper
 * that calls the module method. Nothing is cached, so every get() triggers a fresh provider lookup
 * and module call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.Get2FAStatusUnauthenticatedService;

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
public final class DorlezoApiEndpointsModule_GetGet2FAStatusUnauthenticatedServiceFactory implements Factory<Get2FAStatusUnauthenticatedService> {
  private final DorlezoApiEndpointsModule module;

  // Resolved lazily inside get(), not in the constructor, so the Authentication group does not
  // have to exist when the factory is built.
  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetGet2FAStatusUnauthenticatedServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public Get2FAStatusUnauthenticatedService get() {
    return getGet2FAStatusUnauthenticatedService(module, authenticationProvider.get());
  }

  // Equivalent to the constructor; it adds no checks or caching.
  public static DorlezoApiEndpointsModule_GetGet2FAStatusUnauthenticatedServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetGet2FAStatusUnauthenticatedServiceFactory(module, authenticationProvider);
  }

  public static Get2FAStatusUnauthenticatedService getGet2FAStatusUnauthenticatedService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Authentication authentication) {
    // A null from the module is rejected here with a NullPointerException, so callers of get() can
    // rely on a non-null service.
    return Preconditions.checkNotNull(module.getGet2FAStatusUnauthenticatedService(authentication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
