/*
 * Supplies a Get2FAStatusService by fetching the Authentication endpoint group from its provider
 * and passing it to the module's getGet2FAStatusService method. The factory keeps only the module
 * and the provider, so each get() call fetches again and calls the module again.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.Get2FAStatusService;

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
public final class DorlezoApiEndpointsModule_GetGet2FAStatusServiceFactory implements Factory<Get2FAStatusService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  // References are stored as given, without null checks; a null provider would fail only when
  // get() dereferences it.
  public DorlezoApiEndpointsModule_GetGet2FAStatusServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public Get2FAStatusService get() {
    return getGet2FAStatusService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGet2FAStatusServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetGet2FAStatusServiceFactory(module, authenticationProvider);
  }

  // Static, so a caller already holding an Authentication instance can build the service without a
  // provider; a null from the module becomes a NullPointerException with the fixed message.
  public static Get2FAStatusService getGet2FAStatusService(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints.Authentication authentication) {
    return Preconditions.checkNotNull(module.getGet2FAStatusService(authentication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
