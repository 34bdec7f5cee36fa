/*
 * Supplies a ClearPushNotificationIDService built by DorlezoApiEndpointsModule from the
 * DorlezoApi.Endpoints.Devices group. get() resolves the devices group from its provider, then the
 * static helper calls the module and checks the result for null before returning it. The module
 * and provider are fixed at construction and never replaced.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.devices.ClearPushNotificationIDService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetClearPushNotificationIDServiceFactory implements Factory<ClearPushNotificationIDService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Queried on every get(); this factory keeps no reference to an earlier devices value or
   * service.
   */
  private final Provider<DorlezoApi.Endpoints.Devices> devicesProvider;

  public DorlezoApiEndpointsModule_GetClearPushNotificationIDServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Devices> devicesProvider) {
    this.module = module;
    this.devicesProvider = devicesProvider;
  }

  @Override
  public ClearPushNotificationIDService get() {
    return getClearPushNotificationIDService(module, devicesProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetClearPushNotificationIDServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Devices> devicesProvider) {
    return new DorlezoApiEndpointsModule_GetClearPushNotificationIDServiceFactory(module, devicesProvider);
  }

  public static ClearPushNotificationIDService getClearPushNotificationIDService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Devices devices) {
    ClearPushNotificationIDService clearPushNotificationIDService = instance.getClearPushNotificationIDService(devices);
    // Throws NullPointerException if the module returned null, so a null service never reaches a
    // consumer.
    Preconditions.checkNotNullFromProvides(clearPushNotificationIDService);
    return clearPushNotificationIDService;
  }
}
