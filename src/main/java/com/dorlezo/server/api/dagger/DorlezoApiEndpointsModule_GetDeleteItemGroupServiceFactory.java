/*
 * Builds DeleteItemGroupService the same way DeleteCollectionService is built: it takes the
 * Sharinguserdevice group, resolves it per call, and passes it with the module to a static method
 * that calls the module and checks for null. Code that already holds a Sharinguserdevice can call
 * getDeleteItemGroupService directly and skip the provider.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.DeleteItemGroupService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetDeleteItemGroupServiceFactory implements Factory<DeleteItemGroupService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  @Override
  public DeleteItemGroupService get() {
    // The provider is consulted on every call, so any scoping of Sharinguserdevice is decided
    // upstream, not here.
    return getDeleteItemGroupService(module, sharinguserdeviceProvider.get());
  }

  public DorlezoApiEndpointsModule_GetDeleteItemGroupServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  public static DorlezoApiEndpointsModule_GetDeleteItemGroupServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetDeleteItemGroupServiceFactory(module, sharinguserdeviceProvider);
  }

  public static DeleteItemGroupService getDeleteItemGroupService(
      DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    DeleteItemGroupService service = instance.getDeleteItemGroupService(sharinguserdevice);
    // A null from the module ends in NullPointerException rather than a null return.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
