package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Root of the chain: every group factory here takes the Endpoints produced from DorlezoApi by
 * this method.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetEndpointsFactory implements Factory<DorlezoApi.Endpoints> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi> dorlezoApiProvider;

  @Override
  public DorlezoApi.Endpoints get() {
    // DorlezoApi is resolved on each get(), and since nothing is stored, each call asks the
    // module for Endpoints again.
    return getEndpoints(module, dorlezoApiProvider.get());
  }

  public DorlezoApiEndpointsModule_GetEndpointsFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi> dorlezoApiProvider) {
    this.module = module;
    this.dorlezoApiProvider = dorlezoApiProvider;
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static DorlezoApiEndpointsModule_GetEndpointsFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi> dorlezoApiProvider) {
    return new DorlezoApiEndpointsModule_GetEndpointsFactory(module, dorlezoApiProvider);
  }

  public static DorlezoApi.Endpoints getEndpoints(DorlezoApiEndpointsModule instance,
      DorlezoApi dorlezoApi) {
    DorlezoApi.Endpoints endpoints = instance.getEndpoints(dorlezoApi);
    Preconditions.checkNotNullFromProvides(endpoints);
    return endpoints;
  }
}
