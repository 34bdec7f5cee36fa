/*
 * Supplies a RequestIconService on demand. It asks its provider for the Icons endpoint group and
 * hands that group to the module's getRequestIconService method. No instance is kept here, so each
 * get() call repeats both steps and returns whatever the module builds that time.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.icons.RequestIconService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetRequestIconServiceFactory implements Factory<RequestIconService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Queried only inside get() and never in the constructor, so the Icons group is not requested
   * until a service is needed.
   */
  private final Provider<DorlezoApi.Endpoints.Icons> iconsProvider;

  public DorlezoApiEndpointsModule_GetRequestIconServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Icons> iconsProvider) {
    this.module = module;
    this.iconsProvider = iconsProvider;
  }

  @Override
  public RequestIconService get() {
    return getRequestIconService(module, iconsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetRequestIconServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Icons> iconsProvider) {
    return new DorlezoApiEndpointsModule_GetRequestIconServiceFactory(module, iconsProvider);
  }

  public static RequestIconService getRequestIconService(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Icons icons) {
    RequestIconService requestIconService = instance.getRequestIconService(icons);
    // Fails with a NullPointerException when the module returned null, so a null service never
    // reaches the caller.
    Preconditions.checkNotNullFromProvides(requestIconService);
    return requestIconService;
  }
}
