/*
 * Yields a GetAuthenticationMethodsForDeviceService built from the Authentication endpoint group.
 * get() resolves the group through authenticationProvider and forwards it to the static helper,
 * which calls the module's getGetAuthenticationMethodsForDeviceService and rejects a null result.
 * Because neither the group nor the service is stored, each get() returns whatever the module
 * produces for a freshly fetched group.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.GetAuthenticationMethodsForDeviceService;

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
public final class DorlezoApiEndpointsModule_GetGetAuthenticationMethodsForDeviceServiceFactory implements Factory<GetAuthenticationMethodsForDeviceService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetGetAuthenticationMethodsForDeviceServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public GetAuthenticationMethodsForDeviceService get() {
    return getGetAuthenticationMethodsForDeviceService(module, authenticationProvider.get());
  }

  // Static entry point that only wraps the constructor, giving the same factory as direct
  // construction.
  public static DorlezoApiEndpointsModule_GetGetAuthenticationMethodsForDeviceServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetGetAuthenticationMethodsForDeviceServiceFactory(module, authenticationProvider);
  }

  // Usable without the factory when an Authentication instance is already available; the null
  // check still applies and throws NullPointerException with the shown message.
  public static GetAuthenticationMethodsForDeviceService getGetAuthenticationMethodsForDeviceService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Authentication authentication) {
    return Preconditions.checkNotNull(module.getGetAuthenticationMethodsForDeviceService(authentication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
