/*
 * Supplies the Sharinguserdevice endpoint group to Dagger's object graph by asking the module to
 * derive it from the top-level Endpoints object. get() pulls Endpoints from its provider, then
 * hands both the module and Endpoints to the static helper. The helper calls the module and
 * rejects a null result. Nothing is cached in this class, so each get() repeats both the provider
 * lookup and the module call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetSharinguserdeviceFactory implements Factory<DorlezoApi.Endpoints.Sharinguserdevice> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetSharinguserdeviceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Sharinguserdevice get() {
    return getSharinguserdevice(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetSharinguserdeviceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetSharinguserdeviceFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Sharinguserdevice getSharinguserdevice(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice = module.getSharinguserdevice(endpoints);
    // checkNotNullFromProvides throws NullPointerException if the module method returned null, so
    // callers never receive a null endpoint group.
    Preconditions.checkNotNullFromProvides(sharinguserdevice);
    return sharinguserdevice;
  }
}
