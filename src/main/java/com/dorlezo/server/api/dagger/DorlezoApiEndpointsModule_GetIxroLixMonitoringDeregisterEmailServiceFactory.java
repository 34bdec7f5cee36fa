/*
 * Supplies IxroLixMonitoringDeregisterEmailService objects. The Darkwebmonitoring endpoint group
 * comes from the stored provider and is handed to the module's
 * getIxroLixMonitoringDeregisterEmailService. The result is checked for null before being
 * returned. Because only the module and provider are kept, get never returns a stored instance,
 * and whether two calls yield the same object depends on the module method and the provider.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringDeregisterEmailService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds IxroLixMonitoringDeregisterEmailService from the Darkwebmonitoring endpoint group via the
 * module. The provider type has to match the parameter of the module method, or this class no
 * longer lines up with it.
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
public final class DorlezoApiEndpointsModule_GetIxroLixMonitoringDeregisterEmailServiceFactory implements Factory<IxroLixMonitoringDeregisterEmailService> {
  private final DorlezoApiEndpointsModule module;

  // Consulted on every get and never at construction, so creating the factory does not build the
  // endpoint group.
  private final Provider<DorlezoApi.Endpoints.Darkwebmonitoring> darkwebmonitoringProvider;

  public DorlezoApiEndpointsModule_GetIxroLixMonitoringDeregisterEmailServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Darkwebmonitoring> darkwebmonitoringProvider) {
    this.module = module;
    this.darkwebmonitoringProvider = darkwebmonitoringProvider;
  }

  @Override
  public IxroLixMonitoringDeregisterEmailService get() {
    return getIxroLixMonitoringDeregisterEmailService(module, darkwebmonitoringProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetIxroLixMonitoringDeregisterEmailServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Darkwebmonitoring> darkwebmonitoringProvider) {
    return new DorlezoApiEndpointsModule_GetIxroLixMonitoringDeregisterEmailServiceFactory(module, darkwebmonitoringProvider);
  }

  // Static so it can be called with a module and an endpoint group directly. get delegates here,
  // so any change to the build step belongs in this one method.
  public static IxroLixMonitoringDeregisterEmailService getIxroLixMonitoringDeregisterEmailService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Darkwebmonitoring darkwebmonitoring) {
    IxroLixMonitoringDeregisterEmailService ixroLixMonitoringDeregisterEmailService = module.getIxroLixMonitoringDeregisterEmailService(darkwebmonitoring);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(ixroLixMonitoringDeregisterEmailService);
    return ixroLixMonitoringDeregisterEmailService;
  }
}
