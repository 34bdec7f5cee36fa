/*
 * Creates UpdateItemService for injection from the module's getUpdateItemService method, fed with
 * the Sharinguserdevice endpoints group. get() resolves that group from its provider and delegates
 * to the static helper. Because the helper is static, the component can skip the factory object
 * and call it directly when both values are at hand. A null result is rejected before it can be
 * injected.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.UpdateItemService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DorlezoApiEndpointsModule_GetUpdateItemServiceFactory implements Factory<UpdateItemService> {
  // The module whose getUpdateItemService method does the actual construction; it is held for the
  // factory's whole lifetime.
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetUpdateItemServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  // There is no caching, so two get() calls invoke the module method twice.
  @Override
  public UpdateItemService get() {
    return getUpdateItemService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetUpdateItemServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetUpdateItemServiceFactory(module, sharinguserdeviceProvider);
  }

  public static UpdateItemService getUpdateItemService(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    return Preconditions.checkNotNullFromProvides(instance.getUpdateItemService(sharinguserdevice));
  }
}
