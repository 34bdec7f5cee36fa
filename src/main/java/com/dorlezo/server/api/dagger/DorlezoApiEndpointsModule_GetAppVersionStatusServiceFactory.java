/*
 * Obtains an AppVersionStatusService from the module, fed by the Platforms endpoint group. Each
 * get() reads Platforms from its provider and passes it to the static helper, which calls the
 * module and insists on a non-null result. No instance is cached, so the module is consulted on
 * every request.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.platforms.AppVersionStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAppVersionStatusServiceFactory implements Factory<AppVersionStatusService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Platforms is the sole dependency; it is read when get() runs, not when the factory is made.
   */
  private final Provider<DorlezoApi.Endpoints.Platforms> platformsProvider;

  public DorlezoApiEndpointsModule_GetAppVersionStatusServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Platforms> platformsProvider) {
    this.module = module;
    this.platformsProvider = platformsProvider;
  }

  @Override
  public AppVersionStatusService get() {
    return getAppVersionStatusService(module, platformsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAppVersionStatusServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Platforms> platformsProvider) {
    return new DorlezoApiEndpointsModule_GetAppVersionStatusServiceFactory(module, platformsProvider);
  }

  public static AppVersionStatusService getAppVersionStatusService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Platforms platforms) {
    // A null from the module triggers a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.getAppVersionStatusService(platforms));
  }
}
