/*
 * Supplies a SetPushNotificationIDService built by the module from the Devices endpoint group.
 * get() pulls the Devices group from its provider, and the static helper passes it to
 * getSetPushNotificationIDService. A null result is turned into an exception instead of being
 * returned.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.devices.SetPushNotificationIDService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetSetPushNotificationIDServiceFactory implements Factory<SetPushNotificationIDService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Asked for the Devices group each time get() runs; the factory holds no copy of it.
   */
  private final Provider<DorlezoApi.Endpoints.Devices> devicesProvider;

  public DorlezoApiEndpointsModule_GetSetPushNotificationIDServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Devices> devicesProvider) {
    this.module = module;
    this.devicesProvider = devicesProvider;
  }

  @Override
  public SetPushNotificationIDService get() {
    return getSetPushNotificationIDService(module, devicesProvider.get());
  }

  /**
   * Static equivalent of the constructor, storing the same two references.
   */
  public static DorlezoApiEndpointsModule_GetSetPushNotificationIDServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Devices> devicesProvider) {
    return new DorlezoApiEndpointsModule_GetSetPushNotificationIDServiceFactory(module, devicesProvider);
  }

  public static SetPushNotificationIDService getSetPushNotificationIDService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Devices devices) {
    SetPushNotificationIDService setPushNotificationIDService = instance.getSetPushNotificationIDService(devices);
    // A null service from the module raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(setPushNotificationIDService);
    return setPushNotificationIDService;
  }
}
