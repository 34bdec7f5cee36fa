/*
 * Builds RemoveItemGroupsFromCollectionService instances for a Dagger graph by delegating to
 * DorlezoApiEndpointsModule. Each get() first asks the provider for a Sharinguserdevice endpoint
 * group. It then passes that group, with the module, to the static helper, which calls the
 * module's own method and refuses a null result. Nothing is cached here, so every get() calls the
 * module again.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.RemoveItemGroupsFromCollectionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getRemoveItemGroupsFromCollectionService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetRemoveItemGroupsFromCollectionServiceFactory implements Factory<RemoveItemGroupsFromCollectionService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * This is read on every get() rather than once in the constructor, so the endpoint group is
   * resolved only when a service is requested.
   */
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetRemoveItemGroupsFromCollectionServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public RemoveItemGroupsFromCollectionService get() {
    return getRemoveItemGroupsFromCollectionService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetRemoveItemGroupsFromCollectionServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetRemoveItemGroupsFromCollectionServiceFactory(module, sharinguserdeviceProvider);
  }

  /**
   * The service can be obtained through this method without a factory instance. If the module
   * returns null, checkNotNullFromProvides throws a NullPointerException, so callers never see
   * null.
   */
  public static RemoveItemGroupsFromCollectionService getRemoveItemGroupsFromCollectionService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    return Preconditions.checkNotNullFromProvides(instance.getRemoveItemGroupsFromCollectionService(sharinguserdevice));
  }
}
