/*
 * Each get() fetches a Passwordchanger group from passwordchangerProvider and passes it, with the
 * stored module, to the static getGetDumpUploadLinkService. That method delegates to the module's
 * method of the same name and then rejects a null return. Besides the two final references the
 * factory holds no state and stores no produced service.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.passwordchanger.GetDumpUploadLinkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds GetDumpUploadLinkService from the Passwordchanger endpoints group by delegating to
 * DorlezoApiEndpointsModule.
 */
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetGetDumpUploadLinkServiceFactory implements Factory<GetDumpUploadLinkService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Its get() runs inside every factory get(), not once at construction.
   */
  private final Provider<DorlezoApi.Endpoints.Passwordchanger> passwordchangerProvider;

  public DorlezoApiEndpointsModule_GetGetDumpUploadLinkServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Passwordchanger> passwordchangerProvider) {
    this.module = module;
    this.passwordchangerProvider = passwordchangerProvider;
  }

  @Override
  public GetDumpUploadLinkService get() {
    // Because nothing is memoised, repeated calls may yield separate GetDumpUploadLinkService
    // objects unless the module returns a shared one.
    return getGetDumpUploadLinkService(module, passwordchangerProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetDumpUploadLinkServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Passwordchanger> passwordchangerProvider) {
    return new DorlezoApiEndpointsModule_GetGetDumpUploadLinkServiceFactory(module, passwordchangerProvider);
  }

  /**
   * Static form, callable directly with a module and a Passwordchanger without building the
   * factory.
   */
  public static GetDumpUploadLinkService getGetDumpUploadLinkService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Passwordchanger passwordchanger) {
    GetDumpUploadLinkService getDumpUploadLinkService = instance.getGetDumpUploadLinkService(passwordchanger);
    // The module's method must not return null; a null here raises a NullPointerException.
    Preconditions.checkNotNullFromProvides(getDumpUploadLinkService);
    return getDumpUploadLinkService;
  }
}
