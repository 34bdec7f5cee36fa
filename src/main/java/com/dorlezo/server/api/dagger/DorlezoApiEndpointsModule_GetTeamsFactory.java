/*
 * Supplies the Teams endpoint group by having the module derive it from the top-level Endpoints
 * object. get() resolves Endpoints, delegates to the static getTeams, and returns the module's
 * result only after a null check. Teams values are what the SpaceDeletedService and
 * StoreActivityLogs factories in this package take as input.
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
public final class DorlezoApiEndpointsModule_GetTeamsFactory implements Factory<DorlezoApi.Endpoints.Teams> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetTeamsFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Teams get() {
    return getTeams(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetTeamsFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetTeamsFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Teams getTeams(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.Teams teams = module.getTeams(endpoints);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(teams);
    return teams;
  }
}
