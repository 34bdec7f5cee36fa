/*
 * Supplies CreateItemGroupService by taking a Sharinguserdevice endpoint group from the injected
 * provider and giving it to the module's getCreateItemGroupService. A null result is rejected with
 * NullPointerException. No instance is kept, so every get call goes through the provider and the
 * module again.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.CreateItemGroupService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DorlezoApiEndpointsModule_GetCreateItemGroupServiceFactory implements Factory<CreateItemGroupService> {
  // The constructor stores the module without checking it, so a null here shows up only as a
  // NullPointerException on the first get.
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetCreateItemGroupServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public CreateItemGroupService get() {
    return getCreateItemGroupService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetCreateItemGroupServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetCreateItemGroupServiceFactory(module, sharinguserdeviceProvider);
  }

  // Holds the whole build step, so get and any direct static caller go through the same null
  // check. Changing the module method's signature means changing this method too.
  public static CreateItemGroupService getCreateItemGroupService(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    CreateItemGroupService createItemGroupService = module.getCreateItemGroupService(sharinguserdevice);
    Preconditions.checkNotNullFromProvides(createItemGroupService);
    return createItemGroupService;
  }
}
