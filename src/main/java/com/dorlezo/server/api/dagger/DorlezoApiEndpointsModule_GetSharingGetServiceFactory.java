/*
 * Hands out a SharingGetService that the module creates from the Sharinguserdevice endpoint group.
 * Every get() call fetches the group from its provider and runs the module's getSharingGetService
 * again through the static helper, which checks for null.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.SharingGetService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetSharingGetServiceFactory implements Factory<SharingGetService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Resolved lazily in get(); the constructor never calls it, so building this factory does not
   * request the group.
   */
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetSharingGetServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  /**
   * No caching takes place, so repeated calls may yield distinct service instances, depending on
   * what the module returns.
   */
  @Override
  public SharingGetService get() {
    return getSharingGetService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetSharingGetServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetSharingGetServiceFactory(module, sharinguserdeviceProvider);
  }

  public static SharingGetService getSharingGetService(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    SharingGetService sharingGetService = instance.getSharingGetService(sharinguserdevice);
    // Turns a null from the module into a NullPointerException, so no null SharingGetService
    // escapes.
    Preconditions.checkNotNullFromProvides(sharingGetService);
    return sharingGetService;
  }
}
