/*
 * Provides an AddItemGroupsToCollectionService built from the Sharinguserdevice endpoint group,
 * not from AccountRecovery. On each get() the factory resolves that group through its provider,
 * then the static helper asks the module for the service and rejects null. No result is held
 * between calls, so the module runs each time.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.AddItemGroupsToCollectionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAddItemGroupsToCollectionServiceFactory implements Factory<AddItemGroupsToCollectionService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Supplies the Sharinguserdevice group, which is the only input the module method receives
   * besides the module itself.
   */
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetAddItemGroupsToCollectionServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public AddItemGroupsToCollectionService get() {
    // The Sharinguserdevice value is taken fresh from the provider for every call.
    return getAddItemGroupsToCollectionService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAddItemGroupsToCollectionServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetAddItemGroupsToCollectionServiceFactory(module, sharinguserdeviceProvider);
  }

  public static AddItemGroupsToCollectionService getAddItemGroupsToCollectionService(
      DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    // checkNotNullFromProvides makes a null service from the module fail with a
    // NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.getAddItemGroupsToCollectionService(sharinguserdevice));
  }
}
