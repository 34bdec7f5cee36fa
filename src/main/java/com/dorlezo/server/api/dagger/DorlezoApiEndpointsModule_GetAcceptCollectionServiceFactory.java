/*
 * Supplies AcceptCollectionService to Dagger, derived by DorlezoApiEndpointsModule from the
 * Sharinguserdevice endpoint group rather than from DorlezoApi.Endpoints itself. get pulls that
 * group from its provider and passes it, with the module, to the static
 * getAcceptCollectionService. That method calls the module and rejects null.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.AcceptCollectionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAcceptCollectionServiceFactory implements Factory<AcceptCollectionService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Queried on every get; the factory keeps no Sharinguserdevice instance of its own.
   */
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetAcceptCollectionServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public AcceptCollectionService get() {
    // The provider is resolved first, so a failure there happens before the module is reached.
    return getAcceptCollectionService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAcceptCollectionServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetAcceptCollectionServiceFactory(module, sharinguserdeviceProvider);
  }

  /**
   * Static, so callers holding a module and a Sharinguserdevice group can build the service
   * without a factory instance.
   */
  public static AcceptCollectionService getAcceptCollectionService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    AcceptCollectionService acceptCollectionService = instance.getAcceptCollectionService(sharinguserdevice);
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(acceptCollectionService);
    return acceptCollectionService;
  }
}
