/*
 * Builds DorlezoApi.Endpoints.Icons from a DorlezoApi.Endpoints value. get() pulls the endpoints
 * from the provider on every call and passes them, with the stored module, to getIcons. getIcons
 * returns the module's result only when it is not null.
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
public final class DorlezoApiEndpointsModule_GetIconsFactory implements Factory<DorlezoApi.Endpoints.Icons> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetIconsFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Icons get() {
    return getIcons(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetIconsFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetIconsFactory(module, endpointsProvider);
  }

  /**
   * Static, so a caller that already holds a DorlezoApi.Endpoints can get Icons without building a
   * factory. A null from the module throws NullPointerException.
   */
  public static DorlezoApi.Endpoints.Icons getIcons(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints endpoints) {
    return Preconditions.checkNotNull(instance.getIcons(endpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
