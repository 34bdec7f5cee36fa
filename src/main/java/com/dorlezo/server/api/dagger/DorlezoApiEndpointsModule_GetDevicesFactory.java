/*
 * Supplies the Devices endpoint group, which the DeactivateDevicesService factory consumes. get()
 * resolves Endpoints, passes it to the module through getDevices, and returns the result once it
 * is confirmed non-null. With no caching, each call yields whatever the module returns at that
 * moment.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetDevicesFactory implements Factory<DorlezoApi.Endpoints.Devices> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  @Override
  public DorlezoApi.Endpoints.Devices get() {
    // Endpoints comes from its own provider at call time, making this the link between Endpoints
    // and the device services.
    return getDevices(module, endpointsProvider.get());
  }

  public DorlezoApiEndpointsModule_GetDevicesFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  public static DorlezoApiEndpointsModule_GetDevicesFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetDevicesFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Devices getDevices(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.Devices devices = instance.getDevices(endpoints);
    // NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(devices);
    return devices;
  }
}
