/*
 * Provides a GetAuthenticationMethodsForLoginService by combining the stored module with an
 * Authentication endpoint group fetched from authenticationProvider. The static
 * getGetAuthenticationMethodsForLoginService does the work, so get() and direct callers share the
 * same null check. The factory holds no result, so repeated get() calls each call the provider and
 * then the module.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.GetAuthenticationMethodsForLoginService;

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
public final class DorlezoApiEndpointsModule_GetGetAuthenticationMethodsForLoginServiceFactory implements Factory<GetAuthenticationMethodsForLoginService> {
  private final DorlezoApiEndpointsModule module;

  // Dereferenced in get() rather than in the constructor, so a null here goes unnoticed until the
  // first get() call.
  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetGetAuthenticationMethodsForLoginServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public GetAuthenticationMethodsForLoginService get() {
    return getGetAuthenticationMethodsForLoginService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetAuthenticationMethodsForLoginServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetGetAuthenticationMethodsForLoginServiceFactory(module, authenticationProvider);
  }

  public static GetAuthenticationMethodsForLoginService getGetAuthenticationMethodsForLoginService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Authentication authentication) {
    // If the module returns null, checkNotNull throws NullPointerException before the value can be
    // injected anywhere.
    return Preconditions.checkNotNull(module.getGetAuthenticationMethodsForLoginService(authentication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
