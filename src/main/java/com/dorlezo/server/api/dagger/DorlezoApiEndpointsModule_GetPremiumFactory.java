/*
 * Yields the DorlezoApi.Endpoints.Premium group. get() fetches the parent DorlezoApi.Endpoints
 * through its Provider, and the static getPremium passes it to module.getPremium and guards
 * against a null return. Construction stores references only, so no endpoint is requested until
 * get() runs.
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
public final class DorlezoApiEndpointsModule_GetPremiumFactory implements Factory<DorlezoApi.Endpoints.Premium> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetPremiumFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Premium get() {
    // A new Endpoints lookup and a new module call happen on every invocation.
    return getPremium(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetPremiumFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetPremiumFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Premium getPremium(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints endpoints) {
    // Throws NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(module.getPremium(endpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
