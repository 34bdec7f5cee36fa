/*
 * Builds a GetIconService from the Icons endpoints group through the module's getGetIconService.
 * Each get first asks the provider for the group, then calls the static method with the stored
 * module. No result is kept, so repeated gets repeat both steps.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.icons.GetIconService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getGetIconService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetGetIconServiceFactory implements Factory<GetIconService> {
  /**
   * The module whose method does the actual building; this class only forwards to it.
   */
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Icons> iconsProvider;

  public DorlezoApiEndpointsModule_GetGetIconServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Icons> iconsProvider) {
    this.module = module;
    this.iconsProvider = iconsProvider;
  }

  @Override
  public GetIconService get() {
    // The provider lookup happens here, at call time, not when create runs.
    return getGetIconService(module, iconsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetIconServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Icons> iconsProvider) {
    return new DorlezoApiEndpointsModule_GetGetIconServiceFactory(module, iconsProvider);
  }

  public static GetIconService getGetIconService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Icons icons) {
    // A null from the module becomes a NullPointerException instead of a null service.
    return Preconditions.checkNotNullFromProvides(instance.getGetIconService(icons));
  }
}
