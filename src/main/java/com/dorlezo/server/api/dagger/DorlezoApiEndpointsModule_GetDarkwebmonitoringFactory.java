/*
 * Supplies the Darkwebmonitoring endpoint group by asking the module to derive it from an
 * Endpoints instance. Each get() pulls Endpoints from the provider, passes it with the module to
 * the static getDarkwebmonitoring, and returns the checked result. Nothing is cached, so every
 * call reaches the module again.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetDarkwebmonitoringFactory implements Factory<DorlezoApi.Endpoints.Darkwebmonitoring> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  @Override
  public DorlezoApi.Endpoints.Darkwebmonitoring get() {
    // Endpoints is resolved first, so a failure in that provider surfaces here before the module
    // is called.
    return getDarkwebmonitoring(module, endpointsProvider.get());
  }

  public DorlezoApiEndpointsModule_GetDarkwebmonitoringFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  public static DorlezoApiEndpointsModule_GetDarkwebmonitoringFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetDarkwebmonitoringFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Darkwebmonitoring getDarkwebmonitoring(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.Darkwebmonitoring darkwebmonitoring = instance.getDarkwebmonitoring(endpoints);
    // A null from the module throws NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(darkwebmonitoring);
    return darkwebmonitoring;
  }
}
