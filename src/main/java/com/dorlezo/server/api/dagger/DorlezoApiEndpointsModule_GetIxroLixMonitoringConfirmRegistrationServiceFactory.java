/*
 * Provides IxroLixMonitoringConfirmRegistrationService to the injection graph. get reads a
 * Darkwebmonitoring endpoint group from its provider, passes it to the module's
 * getIxroLixMonitoringConfirmRegistrationService, and throws NullPointerException if the module
 * returns null. Each get call runs the provider and the module method again. create only calls the
 * constructor with the same two arguments.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringConfirmRegistrationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds IxroLixMonitoringConfirmRegistrationService from the Darkwebmonitoring endpoint group
 * through the module. All four dark web monitoring factories depend on this one group, so changing
 * its type touches each of them.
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
public final class DorlezoApiEndpointsModule_GetIxroLixMonitoringConfirmRegistrationServiceFactory implements Factory<IxroLixMonitoringConfirmRegistrationService> {
  // Module whose method does the actual construction. It is stored unchecked, so a null only fails
  // on the first get.
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Darkwebmonitoring> darkwebmonitoringProvider;

  public DorlezoApiEndpointsModule_GetIxroLixMonitoringConfirmRegistrationServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Darkwebmonitoring> darkwebmonitoringProvider) {
    this.module = module;
    this.darkwebmonitoringProvider = darkwebmonitoringProvider;
  }

  @Override
  public IxroLixMonitoringConfirmRegistrationService get() {
    // Order matters for failures: an exception from the provider is raised before the module
    // method is reached.
    return getIxroLixMonitoringConfirmRegistrationService(module, darkwebmonitoringProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetIxroLixMonitoringConfirmRegistrationServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Darkwebmonitoring> darkwebmonitoringProvider) {
    return new DorlezoApiEndpointsModule_GetIxroLixMonitoringConfirmRegistrationServiceFactory(module, darkwebmonitoringProvider);
  }

  public static IxroLixMonitoringConfirmRegistrationService getIxroLixMonitoringConfirmRegistrationService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Darkwebmonitoring darkwebmonitoring) {
    IxroLixMonitoringConfirmRegistrationService ixroLixMonitoringConfirmRegistrationService = module.getIxroLixMonitoringConfirmRegistrationService(darkwebmonitoring);
    // Rejects null, so get and the static method never hand back a missing service.
    Preconditions.checkNotNullFromProvides(ixroLixMonitoringConfirmRegistrationService);
    return ixroLixMonitoringConfirmRegistrationService;
  }
}
