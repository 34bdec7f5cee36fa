/*
 * Supplies the Sync endpoint group, which the module derives from the top-level Endpoints object.
 * get() first resolves Endpoints from its provider, and then the static getSync calls the module
 * and null-checks the result before returning it.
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
public final class DorlezoApiEndpointsModule_GetSyncFactory implements Factory<DorlezoApi.Endpoints.Sync> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Read inside get(), so Endpoints is not requested until a Sync is first asked for.
   */
  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetSyncFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Sync get() {
    return getSync(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetSyncFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetSyncFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Sync getSync(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.Sync sync = module.getSync(endpoints);
    // A null Sync from the module becomes a NullPointerException here and is never returned to the
    // caller.
    Preconditions.checkNotNullFromProvides(sync);
    return sync;
  }
}
