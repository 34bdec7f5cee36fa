/*
 * Produces DeactivateDevicesService from the Devices endpoint group rather than from Endpoints
 * directly, so it sits one step below the Devices factory in the chain. get() resolves Devices on
 * each call, and the static method asks the module for the service and then refuses a null result.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.devices.DeactivateDevicesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetDeactivateDevicesServiceFactory implements Factory<DeactivateDevicesService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Held as a provider, not a value, so Devices is fetched at each get() rather than at
   * construction.
   */
  private final Provider<DorlezoApi.Endpoints.Devices> devicesProvider;

  @Override
  public DeactivateDevicesService get() {
    return getDeactivateDevicesService(module, devicesProvider.get());
  }

  public DorlezoApiEndpointsModule_GetDeactivateDevicesServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Devices> devicesProvider) {
    this.module = module;
    this.devicesProvider = devicesProvider;
  }

  public static DorlezoApiEndpointsModule_GetDeactivateDevicesServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Devices> devicesProvider) {
    return new DorlezoApiEndpointsModule_GetDeactivateDevicesServiceFactory(module, devicesProvider);
  }

  public static DeactivateDevicesService getDeactivateDevicesService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Devices devices) {
    DeactivateDevicesService service = instance.getDeactivateDevicesService(devices);
    // A null service from the module raises NullPointerException here, so callers never see null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
