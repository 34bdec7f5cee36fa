/*
 * Exposes DorlezoApi.Endpoints.Platforms to the graph by taking the full DorlezoApi.Endpoints
 * object from a Provider and letting the module's getPlatforms method select or build the
 * Platforms group from it. The only logic beyond delegation is a null check on the module's
 * result.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;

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
public final class DorlezoApiEndpointsModule_GetPlatformsFactory implements Factory<DorlezoApi.Endpoints.Platforms> {
  private final DorlezoApiEndpointsModule module;

  // The parent Endpoints object, read through this Provider on each get() call.
  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetPlatformsFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Platforms get() {
    return getPlatforms(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetPlatformsFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetPlatformsFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Platforms getPlatforms(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints endpoints) {
    // A null from getPlatforms becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.getPlatforms(endpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
