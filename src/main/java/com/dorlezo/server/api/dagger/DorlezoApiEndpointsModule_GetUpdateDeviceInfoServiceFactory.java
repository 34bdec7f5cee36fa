/*
 * Builds UpdateDeviceInfoService for injection by calling the module's getUpdateDeviceInfoService
 * with the devices endpoints group taken from its provider. get() reads the provider first, then
 * forwards to the static helper. The component can also call that helper directly when it already
 * holds both arguments. The helper refuses a null result, and each get() returns whatever the
 * module produces, with no memoization in this class.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.devices.UpdateDeviceInfoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DorlezoApiEndpointsModule_GetUpdateDeviceInfoServiceFactory implements Factory<UpdateDeviceInfoService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Devices> devicesProvider;

  public DorlezoApiEndpointsModule_GetUpdateDeviceInfoServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Devices> devicesProvider) {
    this.module = module;
    this.devicesProvider = devicesProvider;
  }

  @Override
  public UpdateDeviceInfoService get() {
    return getUpdateDeviceInfoService(module, devicesProvider.get());
  }

  // Does the same as the constructor, storing the provider without calling it.
  public static DorlezoApiEndpointsModule_GetUpdateDeviceInfoServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Devices> devicesProvider) {
    return new DorlezoApiEndpointsModule_GetUpdateDeviceInfoServiceFactory(module, devicesProvider);
  }

  public static UpdateDeviceInfoService getUpdateDeviceInfoService(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Devices devices) {
    return Preconditions.checkNotNullFromProvides(instance.getUpdateDeviceInfoService(devices));
  }
}
