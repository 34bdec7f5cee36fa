/*
 * Builds an UpdateCollectionMembersService from the Sharinguserdevice endpoint group through the
 * module. The chain has two steps in this package: a factory produces Sharinguserdevice from
 * Endpoints, and this factory's get() resolves that group from its provider. The static helper
 * then asks the module for the service. Each get() repeats the provider lookup and the module
 * call, since this class keeps no result.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.UpdateCollectionMembersService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetUpdateCollectionMembersServiceFactory implements Factory<UpdateCollectionMembersService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Provider of the endpoint group, read only inside get().
   */
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetUpdateCollectionMembersServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public UpdateCollectionMembersService get() {
    return getUpdateCollectionMembersService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetUpdateCollectionMembersServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetUpdateCollectionMembersServiceFactory(module, sharinguserdeviceProvider);
  }

  public static UpdateCollectionMembersService getUpdateCollectionMembersService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    UpdateCollectionMembersService updateCollectionMembersService = module.getUpdateCollectionMembersService(sharinguserdevice);
    // A null from the module throws NullPointerException here rather than reaching the caller.
    Preconditions.checkNotNullFromProvides(updateCollectionMembersService);
    return updateCollectionMembersService;
  }
}
