/*
 * Dagger factory that yields the offline experiment reporting service by handing the A/B testing
 * endpoints to DorlezoApiEndpointsModule. get() asks abTestingProvider for endpoints on every call
 * and passes them, with the stored module, to the static helper. That helper calls the module
 * method and rejects a null result through Preconditions.checkNotNullFromProvides. No instance is
 * kept here, so each get() repeats both the provider call and the module call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.abtesting.AbTestingOfflineExperimentReportingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAbTestingOfflineExperimentReportingServiceFactory implements Factory<AbTestingOfflineExperimentReportingService> {
  /**
   * Module whose method builds the service; fixed at construction.
   */
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.AbTesting> abTestingProvider;

  @Override
  public AbTestingOfflineExperimentReportingService get() {
    return getAbTestingOfflineExperimentReportingService(module, abTestingProvider.get());
  }

  public DorlezoApiEndpointsModule_GetAbTestingOfflineExperimentReportingServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.AbTesting> abTestingProvider) {
    this.module = module;
    this.abTestingProvider = abTestingProvider;
  }

  /**
   * Static creator equivalent to calling the constructor; it does not touch the module or
   * provider.
   */
  public static DorlezoApiEndpointsModule_GetAbTestingOfflineExperimentReportingServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.AbTesting> abTestingProvider) {
    return new DorlezoApiEndpointsModule_GetAbTestingOfflineExperimentReportingServiceFactory(module, abTestingProvider);
  }

  public static AbTestingOfflineExperimentReportingService getAbTestingOfflineExperimentReportingService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.AbTesting abTesting) {
    AbTestingOfflineExperimentReportingService service = module.getAbTestingOfflineExperimentReportingService(abTesting);
    // Throws if the module method returned null, so callers never receive a null service from this
    // helper.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
