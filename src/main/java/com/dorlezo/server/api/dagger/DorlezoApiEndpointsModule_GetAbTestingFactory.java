/*
 * Supplies DorlezoApi.Endpoints.AbTesting to Dagger by having DorlezoApiEndpointsModule derive it
 * from DorlezoApi.Endpoints. get fetches the endpoints from the provider and passes them, with the
 * module, to the static getAbTesting. That method calls the module and rejects a null result.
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
public final class DorlezoApiEndpointsModule_GetAbTestingFactory implements Factory<DorlezoApi.Endpoints.AbTesting> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetAbTestingFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.AbTesting get() {
    // Nothing is cached here: each call asks the provider and then the module again.
    return getAbTesting(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAbTestingFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetAbTestingFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.AbTesting getAbTesting(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.AbTesting abTesting = instance.getAbTesting(endpoints);
    // Throws NullPointerException if the module returned null, so callers of get never receive
    // null.
    Preconditions.checkNotNullFromProvides(abTesting);
    return abTesting;
  }
}
