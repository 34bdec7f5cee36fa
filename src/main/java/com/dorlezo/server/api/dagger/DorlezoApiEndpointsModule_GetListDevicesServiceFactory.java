/*
 * Supplies ListDevicesService objects from a DorlezoApi.Endpoints.Devices value. get() resolves
 * the devices from the provider and calls getListDevicesService, which calls the module and
 * rejects a null result. Nothing is cached, so each get() repeats this work.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.devices.ListDevicesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetListDevicesServiceFactory implements Factory<ListDevicesService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Devices> devicesProvider;

  public DorlezoApiEndpointsModule_GetListDevicesServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Devices> devicesProvider) {
    this.module = module;
    this.devicesProvider = devicesProvider;
  }

  @Override
  public ListDevicesService get() {
    return getListDevicesService(module, devicesProvider.get());
  }

  /**
   * Equivalent to the constructor. The provider is stored, not called, so building the factory
   * never needs a Devices value.
   */
  public static DorlezoApiEndpointsModule_GetListDevicesServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Devices> devicesProvider) {
    return new DorlezoApiEndpointsModule_GetListDevicesServiceFactory(module, devicesProvider);
  }

  public static ListDevicesService getListDevicesService(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Devices devices) {
    // A null service from the module becomes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNull(instance.getListDevicesService(devices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
