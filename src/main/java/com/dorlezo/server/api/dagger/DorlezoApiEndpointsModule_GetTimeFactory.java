/*
 * Supplies the Time endpoint group, which the module derives from the top-level Endpoints object.
 * get() resolves Endpoints through its provider, and then getTime asks the module and null-checks
 * the result before returning it.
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
public final class DorlezoApiEndpointsModule_GetTimeFactory implements Factory<DorlezoApi.Endpoints.Time> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetTimeFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Time get() {
    return getTime(module, endpointsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the module and provider without
   * resolving anything.
   */
  public static DorlezoApiEndpointsModule_GetTimeFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetTimeFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Time getTime(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.Time time = module.getTime(endpoints);
    // A null Time from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(time);
    return time;
  }
}
