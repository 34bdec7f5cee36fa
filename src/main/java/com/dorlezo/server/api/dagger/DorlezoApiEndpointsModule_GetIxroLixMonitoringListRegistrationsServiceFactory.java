/*
 * Produces IxroLixMonitoringListRegistrationsService on demand. get asks its provider for a
 * Darkwebmonitoring endpoint group, hands that to the module's
 * getIxroLixMonitoringListRegistrationsService, and throws NullPointerException if the module
 * returns null. The static build method holds this logic so it can also be used without a factory
 * instance, while create only wraps the constructor.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringListRegistrationsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds IxroLixMonitoringListRegistrationsService from the Darkwebmonitoring endpoint group via
 * the module. It shares its single dependency with the other dark web monitoring factories and
 * keeps no instance between calls.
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
public final class DorlezoApiEndpointsModule_GetIxroLixMonitoringListRegistrationsServiceFactory implements Factory<IxroLixMonitoringListRegistrationsService> {
  private final DorlezoApiEndpointsModule module;

  // Its element type must match the parameter of the module method, because the value is passed
  // through without conversion.
  private final Provider<DorlezoApi.Endpoints.Darkwebmonitoring> darkwebmonitoringProvider;

  public DorlezoApiEndpointsModule_GetIxroLixMonitoringListRegistrationsServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Darkwebmonitoring> darkwebmonitoringProvider) {
    this.module = module;
    this.darkwebmonitoringProvider = darkwebmonitoringProvider;
  }

  @Override
  public IxroLixMonitoringListRegistrationsService get() {
    // The provider is called first, so an exception there stops the module method from running at
    // all.
    return getIxroLixMonitoringListRegistrationsService(module, darkwebmonitoringProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetIxroLixMonitoringListRegistrationsServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Darkwebmonitoring> darkwebmonitoringProvider) {
    return new DorlezoApiEndpointsModule_GetIxroLixMonitoringListRegistrationsServiceFactory(module, darkwebmonitoringProvider);
  }

  public static IxroLixMonitoringListRegistrationsService getIxroLixMonitoringListRegistrationsService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Darkwebmonitoring darkwebmonitoring) {
    IxroLixMonitoringListRegistrationsService ixroLixMonitoringListRegistrationsService = module.getIxroLixMonitoringListRegistrationsService(darkwebmonitoring);
    // A null from the module stops here with NullPointerException, so callers of both get and the
    // static method see only non-null services.
    Preconditions.checkNotNullFromProvides(ixroLixMonitoringListRegistrationsService);
    return ixroLixMonitoringListRegistrationsService;
  }
}
