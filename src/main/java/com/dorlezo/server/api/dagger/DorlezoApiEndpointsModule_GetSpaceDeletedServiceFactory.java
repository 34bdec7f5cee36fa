/*
 * Produces the SpaceDeletedService for injection by passing the Teams endpoint group to the
 * module's provider method. The Teams provider is read only when get() runs, so building this
 * factory does not yet build Teams. Each get() asks the provider again and calls the module again,
 * because this class keeps no result.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.teams.SpaceDeletedService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetSpaceDeletedServiceFactory implements Factory<SpaceDeletedService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Consulted in get(), not in the constructor.
   */
  private final Provider<DorlezoApi.Endpoints.Teams> teamsProvider;

  public DorlezoApiEndpointsModule_GetSpaceDeletedServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Teams> teamsProvider) {
    this.module = module;
    this.teamsProvider = teamsProvider;
  }

  @Override
  public SpaceDeletedService get() {
    return getSpaceDeletedService(module, teamsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetSpaceDeletedServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Teams> teamsProvider) {
    return new DorlezoApiEndpointsModule_GetSpaceDeletedServiceFactory(module, teamsProvider);
  }

  public static SpaceDeletedService getSpaceDeletedService(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints.Teams teams) {
    SpaceDeletedService spaceDeletedService = module.getSpaceDeletedService(teams);
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    Preconditions.checkNotNullFromProvides(spaceDeletedService);
    return spaceDeletedService;
  }
}
