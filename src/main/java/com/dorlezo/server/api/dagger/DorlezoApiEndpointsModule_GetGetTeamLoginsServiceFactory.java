/*
 * Builds a GetTeamLoginsService from the Sharinguserdevice endpoints group via the module's
 * getGetTeamLoginsService. get first resolves the group from its provider, then hands it and the
 * stored module to the static method, which makes the call and rejects null. No field keeps a
 * result, so every get repeats both steps.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.GetTeamLoginsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getGetTeamLoginsService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetGetTeamLoginsServiceFactory implements Factory<GetTeamLoginsService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * This is the same group type the two refuse factories take; it is fetched only inside get.
   */
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetGetTeamLoginsServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public GetTeamLoginsService get() {
    // A failing provider lookup stops here, before the module is called.
    return getGetTeamLoginsService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetTeamLoginsServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetGetTeamLoginsServiceFactory(module, sharinguserdeviceProvider);
  }

  public static GetTeamLoginsService getGetTeamLoginsService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getGetTeamLoginsService(sharinguserdevice));
  }
}
