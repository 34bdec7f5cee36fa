/*
 * Supplies a DorlezoApi.Endpoints.Breachesqa to Dagger by asking DorlezoApiEndpointsModule for it.
 * Each get() pulls a DorlezoApi.Endpoints from its provider and hands both to the static
 * getBreachesqa, which calls the module and rejects a null result.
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
public final class DorlezoApiEndpointsModule_GetBreachesqaFactory implements Factory<DorlezoApi.Endpoints.Breachesqa> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetBreachesqaFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Breachesqa get() {
    // Nothing is cached here, so every call resolves the endpoints again and runs the module
    // method again.
    return getBreachesqa(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetBreachesqaFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetBreachesqaFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Breachesqa getBreachesqa(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.Breachesqa breachesqa = instance.getBreachesqa(endpoints);
    // A null from the module throws NullPointerException here instead of reaching the injection
    // site.
    Preconditions.checkNotNullFromProvides(breachesqa);
    return breachesqa;
  }
}
