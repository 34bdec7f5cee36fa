/*
 * Obtains the Breaches endpoint group from the top-level Endpoints object through the module.
 * Every get() resolves Endpoints from its provider, calls the static helper, and lets the module
 * pick the group, rejecting null. Nothing is cached between calls.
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
public final class DorlezoApiEndpointsModule_GetBreachesFactory implements Factory<DorlezoApi.Endpoints.Breaches> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Source of the Endpoints object the Breaches group is read from.
   */
  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetBreachesFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Breaches get() {
    return getBreaches(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetBreachesFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetBreachesFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Breaches getBreaches(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints endpoints) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for
    // Breaches.
    return Preconditions.checkNotNullFromProvides(instance.getBreaches(endpoints));
  }
}
