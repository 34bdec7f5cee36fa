/*
 * Builds DeleteCollectionService from the Sharinguserdevice endpoint group. get() asks its
 * provider for Sharinguserdevice, then the static getDeleteCollectionService calls the module with
 * it and rejects a null return. The DeleteItemGroupService factory takes a provider of the same
 * group type.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.DeleteCollectionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetDeleteCollectionServiceFactory implements Factory<DeleteCollectionService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Sharinguserdevice is pulled through this provider each time a service is requested.
   */
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  @Override
  public DeleteCollectionService get() {
    // Nothing is memoised: two calls to get() mean two module calls and possibly two distinct
    // services.
    return getDeleteCollectionService(module, sharinguserdeviceProvider.get());
  }

  public DorlezoApiEndpointsModule_GetDeleteCollectionServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  public static DorlezoApiEndpointsModule_GetDeleteCollectionServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetDeleteCollectionServiceFactory(module, sharinguserdeviceProvider);
  }

  public static DeleteCollectionService getDeleteCollectionService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    DeleteCollectionService service = instance.getDeleteCollectionService(sharinguserdevice);
    // Fails with NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
