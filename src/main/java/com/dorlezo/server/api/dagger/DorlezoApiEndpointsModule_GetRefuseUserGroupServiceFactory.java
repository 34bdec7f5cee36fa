/*
 * Builds a RefuseUserGroupService by passing the Sharinguserdevice endpoints group to the module's
 * getRefuseUserGroupService. The constructor only stores the module and provider. get looks up the
 * group at call time and hands both to the static method, which runs the module call and refuses
 * null. Nothing is cached between gets.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.RefuseUserGroupService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getRefuseUserGroupService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetRefuseUserGroupServiceFactory implements Factory<RefuseUserGroupService> {
  /**
   * The module whose method does the building; this class only forwards to it.
   */
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetRefuseUserGroupServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public RefuseUserGroupService get() {
    // A failing provider lookup stops here, before the module is called.
    return getRefuseUserGroupService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetRefuseUserGroupServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetRefuseUserGroupServiceFactory(module, sharinguserdeviceProvider);
  }

  public static RefuseUserGroupService getRefuseUserGroupService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getRefuseUserGroupService(sharinguserdevice));
  }
}
