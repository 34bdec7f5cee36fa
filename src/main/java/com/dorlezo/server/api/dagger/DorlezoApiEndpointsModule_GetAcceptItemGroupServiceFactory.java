/*
 * Supplies AcceptItemGroupService to Dagger through DorlezoApiEndpointsModule, using the
 * Sharinguserdevice endpoint group as input. get asks its provider for the group on each call and
 * hands it, with the module, to the static getAcceptItemGroupService. That method performs the
 * module call and the null check.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.AcceptItemGroupService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAcceptItemGroupServiceFactory implements Factory<AcceptItemGroupService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Read on every get; no Sharinguserdevice group is stored by the factory itself.
   */
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetAcceptItemGroupServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public AcceptItemGroupService get() {
    // Each call repeats the provider lookup and the module call; nothing is cached.
    return getAcceptItemGroupService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAcceptItemGroupServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetAcceptItemGroupServiceFactory(module, sharinguserdeviceProvider);
  }

  /**
   * Static, so callers holding a module and a Sharinguserdevice group can build the service
   * without a factory instance.
   */
  public static AcceptItemGroupService getAcceptItemGroupService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    AcceptItemGroupService acceptItemGroupService = instance.getAcceptItemGroupService(sharinguserdevice);
    // The module must not return null; if it does, this throws NullPointerException.
    Preconditions.checkNotNullFromProvides(acceptItemGroupService);
    return acceptItemGroupService;
  }
}
