/*
 * Supplies IxroLixMonitoringListLeaksService for injection by feeding a Darkwebmonitoring endpoint
 * group, obtained from the provider, into the module's getIxroLixMonitoringListLeaksService. A
 * null result triggers a NullPointerException rather than being returned. Each get call goes
 * through the provider and the module method afresh. create only forwards its two arguments to the
 * constructor.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringListLeaksService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds IxroLixMonitoringListLeaksService from the Darkwebmonitoring endpoint group through the
 * module. This class stores only the module and the provider, never the service.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DorlezoApiEndpointsModule_GetIxroLixMonitoringListLeaksServiceFactory implements Factory<IxroLixMonitoringListLeaksService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Darkwebmonitoring> darkwebmonitoringProvider;

  // Neither argument is checked for null here, so a null module or provider surfaces only when get
  // is first called.
  public DorlezoApiEndpointsModule_GetIxroLixMonitoringListLeaksServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Darkwebmonitoring> darkwebmonitoringProvider) {
    this.module = module;
    this.darkwebmonitoringProvider = darkwebmonitoringProvider;
  }

  @Override
  public IxroLixMonitoringListLeaksService get() {
    // Both the provider lookup and the module call happen inside this call, so their cost and any
    // exceptions they throw land on whoever requests the service.
    return getIxroLixMonitoringListLeaksService(module, darkwebmonitoringProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetIxroLixMonitoringListLeaksServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Darkwebmonitoring> darkwebmonitoringProvider) {
    return new DorlezoApiEndpointsModule_GetIxroLixMonitoringListLeaksServiceFactory(module, darkwebmonitoringProvider);
  }

  public static IxroLixMonitoringListLeaksService getIxroLixMonitoringListLeaksService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Darkwebmonitoring darkwebmonitoring) {
    IxroLixMonitoringListLeaksService ixroLixMonitoringListLeaksService = module.getIxroLixMonitoringListLeaksService(darkwebmonitoring);
    // Non-null check on the module's result before it is returned.
    Preconditions.checkNotNullFromProvides(ixroLixMonitoringListLeaksService);
    return ixroLixMonitoringListLeaksService;
  }
}
