/*
 * Builds a GetLatestContentService from the Sync endpoints group using the module's
 * getGetLatestContentService. The constructor only stores the module and provider. get does the
 * work by fetching the group and passing both to the static method, which calls the module and
 * checks for null.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sync.GetLatestContentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getGetLatestContentService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetGetLatestContentServiceFactory implements Factory<GetLatestContentService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Queried on each get, so the group is not fixed at construction.
   */
  private final Provider<DorlezoApi.Endpoints.Sync> syncProvider;

  public DorlezoApiEndpointsModule_GetGetLatestContentServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sync> syncProvider) {
    this.module = module;
    this.syncProvider = syncProvider;
  }

  @Override
  public GetLatestContentService get() {
    return getGetLatestContentService(module, syncProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetLatestContentServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sync> syncProvider) {
    // Equivalent to calling the constructor; nothing is resolved yet.
    return new DorlezoApiEndpointsModule_GetGetLatestContentServiceFactory(module, syncProvider);
  }

  public static GetLatestContentService getGetLatestContentService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Sync sync) {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getGetLatestContentService(sync));
  }
}
