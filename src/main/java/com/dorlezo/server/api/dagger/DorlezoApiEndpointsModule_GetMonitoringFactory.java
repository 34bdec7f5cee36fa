/*
 * Builds DorlezoApi.Endpoints.Monitoring from a DorlezoApi.Endpoints value. get() asks the
 * provider for the endpoints on each call and forwards them, with the stored module, to
 * getMonitoring, which returns the module's result only when it is not null.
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
public final class DorlezoApiEndpointsModule_GetMonitoringFactory implements Factory<DorlezoApi.Endpoints.Monitoring> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetMonitoringFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Monitoring get() {
    return getMonitoring(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetMonitoringFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetMonitoringFactory(module, endpointsProvider);
  }

  /**
   * Static, so callers that already hold the endpoints can skip the provider. Either path ends in
   * the same module call and the same null check.
   */
  public static DorlezoApi.Endpoints.Monitoring getMonitoring(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints endpoints) {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(instance.getMonitoring(endpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
