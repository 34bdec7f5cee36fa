/*
 * Provides StoreActivityLogs by passing the Teams endpoint group to the module. Construction
 * captures the module and a Teams provider without using either. get() then resolves Teams, calls
 * the module through the static helper and checks the result for null.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.teams.StoreActivityLogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetStoreActivityLogsFactory implements Factory<StoreActivityLogs> {
  /**
   * Module instance whose getStoreActivityLogs method builds the returned object.
   */
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Teams> teamsProvider;

  public DorlezoApiEndpointsModule_GetStoreActivityLogsFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Teams> teamsProvider) {
    this.module = module;
    this.teamsProvider = teamsProvider;
  }

  @Override
  public StoreActivityLogs get() {
    return getStoreActivityLogs(module, teamsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetStoreActivityLogsFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Teams> teamsProvider) {
    return new DorlezoApiEndpointsModule_GetStoreActivityLogsFactory(module, teamsProvider);
  }

  public static StoreActivityLogs getStoreActivityLogs(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints.Teams teams) {
    StoreActivityLogs storeActivityLogs = module.getStoreActivityLogs(teams);
    // Throws NullPointerException if the module returns null, so injection sites never see a null
    // StoreActivityLogs.
    Preconditions.checkNotNullFromProvides(storeActivityLogs);
    return storeActivityLogs;
  }
}
