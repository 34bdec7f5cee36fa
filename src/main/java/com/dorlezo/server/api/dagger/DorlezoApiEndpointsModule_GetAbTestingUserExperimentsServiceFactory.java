/*
 * Dagger factory for AbTestingUserExperimentsService that takes the A/B testing endpoints from a
 * provider and has DorlezoApiEndpointsModule turn them into the service. get() fetches the
 * endpoints on each call and delegates to the static helper, so the provider and the module method
 * both run on every request. The helper can also be called directly when the endpoints are already
 * at hand.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.abtesting.AbTestingUserExperimentsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAbTestingUserExperimentsServiceFactory implements Factory<AbTestingUserExperimentsService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Queried on every get() and not cached by this factory.
   */
  private final Provider<DorlezoApi.Endpoints.AbTesting> abTestingProvider;

  @Override
  public AbTestingUserExperimentsService get() {
    return getAbTestingUserExperimentsService(module, abTestingProvider.get());
  }

  public DorlezoApiEndpointsModule_GetAbTestingUserExperimentsServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.AbTesting> abTestingProvider) {
    this.module = module;
    this.abTestingProvider = abTestingProvider;
  }

  public static DorlezoApiEndpointsModule_GetAbTestingUserExperimentsServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.AbTesting> abTestingProvider) {
    return new DorlezoApiEndpointsModule_GetAbTestingUserExperimentsServiceFactory(module, abTestingProvider);
  }

  public static AbTestingUserExperimentsService getAbTestingUserExperimentsService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.AbTesting abTesting) {
    AbTestingUserExperimentsService service = module.getAbTestingUserExperimentsService(abTesting);
    // Turns a null from the module method into an immediate exception.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
