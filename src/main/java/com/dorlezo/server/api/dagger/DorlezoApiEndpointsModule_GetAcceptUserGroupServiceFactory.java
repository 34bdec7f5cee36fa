/*
 * Supplies AcceptUserGroupService to Dagger through DorlezoApiEndpointsModule, taking the
 * Sharinguserdevice endpoint group as its one input. get asks the provider for that group each
 * time and passes it, with the module, to the static getAcceptUserGroupService. That method calls
 * the module and refuses a null result.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.AcceptUserGroupService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAcceptUserGroupServiceFactory implements Factory<AcceptUserGroupService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Queried on every get; the factory holds no Sharinguserdevice instance itself.
   */
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetAcceptUserGroupServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public AcceptUserGroupService get() {
    // The provider is called first, then the module; this repeats on every call.
    return getAcceptUserGroupService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAcceptUserGroupServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetAcceptUserGroupServiceFactory(module, sharinguserdeviceProvider);
  }

  /**
   * Static, so callers holding a module and a Sharinguserdevice group can build the service
   * without a factory instance.
   */
  public static AcceptUserGroupService getAcceptUserGroupService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    AcceptUserGroupService acceptUserGroupService = instance.getAcceptUserGroupService(sharinguserdevice);
    // Turns a null from the module into a NullPointerException, so get never returns null.
    Preconditions.checkNotNullFromProvides(acceptUserGroupService);
    return acceptUserGroupService;
  }
}
