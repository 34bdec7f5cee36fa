/*
 * Supplies QaCreateBreachService by calling module.getQaCreateBreachService with the
 * DorlezoApi.Endpoints.Breachesqa group, which get() fetches from its Provider each time it runs.
 * The static getQaCreateBreachService holds the only real step, a checkNotNull around the module
 * call, so direct static callers get the same guarantee as get().
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.breachesqa.QaCreateBreachService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DorlezoApiEndpointsModule_GetQaCreateBreachServiceFactory implements Factory<QaCreateBreachService> {
  private final DorlezoApiEndpointsModule module;

  // The Breachesqa source, asked for a value on every get() and never during construction.
  private final Provider<DorlezoApi.Endpoints.Breachesqa> breachesqaProvider;

  public DorlezoApiEndpointsModule_GetQaCreateBreachServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Breachesqa> breachesqaProvider) {
    this.module = module;
    this.breachesqaProvider = breachesqaProvider;
  }

  @Override
  public QaCreateBreachService get() {
    return getQaCreateBreachService(module, breachesqaProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetQaCreateBreachServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Breachesqa> breachesqaProvider) {
    // Equivalent to calling the public constructor with the same two arguments.
    return new DorlezoApiEndpointsModule_GetQaCreateBreachServiceFactory(module, breachesqaProvider);
  }

  public static QaCreateBreachService getQaCreateBreachService(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints.Breachesqa breachesqa) {
    return Preconditions.checkNotNull(module.getQaCreateBreachService(breachesqa), "Cannot return null from a non-@Nullable @Provides method");
  }
}
