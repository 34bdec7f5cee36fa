/*
 * Builds a RefuseItemGroupService from the Sharinguserdevice endpoints group through the module's
 * getRefuseItemGroupService. get resolves the group from its provider and delegates to the static
 * method, which calls the module and turns a null result into an exception. Because no result is
 * cached, each get redoes both the lookup and the module call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.RefuseItemGroupService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getRefuseItemGroupService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetRefuseItemGroupServiceFactory implements Factory<RefuseItemGroupService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Fetched lazily in get, so building the factory does not resolve the group.
   */
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetRefuseItemGroupServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public RefuseItemGroupService get() {
    return getRefuseItemGroupService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetRefuseItemGroupServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    // Only stores the arguments; no lookup happens yet.
    return new DorlezoApiEndpointsModule_GetRefuseItemGroupServiceFactory(module, sharinguserdeviceProvider);
  }

  public static RefuseItemGroupService getRefuseItemGroupService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getRefuseItemGroupService(sharinguserdevice));
  }
}
