/*
 * Each get() pulls a Darkwebmonitoring from the provider, hands it with the module to the static
 * getIxroLixMonitoringRegisterEmailService, and returns the service after a non-null check. No
 * value is reused between calls, so the module runs once per request.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringRegisterEmailService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies IxroLixMonitoringRegisterEmailService from the Darkwebmonitoring endpoint group, which
 * getDarkwebmonitoring in turn derives from Endpoints. The binding declares no scope or qualifier.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetIxroLixMonitoringRegisterEmailServiceFactory implements Factory<IxroLixMonitoringRegisterEmailService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Typed to the Darkwebmonitoring group only; a Darkwebmonitoringqa provider does not fit here,
   * since the two group types are distinct.
   */
  private final Provider<DorlezoApi.Endpoints.Darkwebmonitoring> darkwebmonitoringProvider;

  @Override
  public IxroLixMonitoringRegisterEmailService get() {
    // Resolving the group first means a failure upstream stops the call before the module is
    // reached.
    return getIxroLixMonitoringRegisterEmailService(module, darkwebmonitoringProvider.get());
  }

  public DorlezoApiEndpointsModule_GetIxroLixMonitoringRegisterEmailServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Darkwebmonitoring> darkwebmonitoringProvider) {
    this.module = module;
    this.darkwebmonitoringProvider = darkwebmonitoringProvider;
  }

  public static DorlezoApiEndpointsModule_GetIxroLixMonitoringRegisterEmailServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Darkwebmonitoring> darkwebmonitoringProvider) {
    // Module and provider are stored as given; neither is checked for null at this point.
    return new DorlezoApiEndpointsModule_GetIxroLixMonitoringRegisterEmailServiceFactory(module, darkwebmonitoringProvider);
  }

  public static IxroLixMonitoringRegisterEmailService getIxroLixMonitoringRegisterEmailService(
      DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Darkwebmonitoring darkwebmonitoring) {
    IxroLixMonitoringRegisterEmailService service = instance.getIxroLixMonitoringRegisterEmailService(darkwebmonitoring);
    // The module's result must be non-null; a null throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
