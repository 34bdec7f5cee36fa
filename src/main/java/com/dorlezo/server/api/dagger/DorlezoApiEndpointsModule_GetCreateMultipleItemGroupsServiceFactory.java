/*
 * Creates CreateMultipleItemGroupsService instances for injection from the module and a
 * Sharinguserdevice endpoint group. get obtains the group from its provider, calls the module's
 * getCreateMultipleItemGroupsService with it, and throws NullPointerException if that returns
 * null. No result is cached, so each get call goes through both steps again.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.CreateMultipleItemGroupsService;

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
public final class DorlezoApiEndpointsModule_GetCreateMultipleItemGroupsServiceFactory implements Factory<CreateMultipleItemGroupsService> {
  private final DorlezoApiEndpointsModule module;

  // Read on each get rather than once at construction, so the group is fetched only when a service
  // is actually requested.
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetCreateMultipleItemGroupsServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public CreateMultipleItemGroupsService get() {
    return getCreateMultipleItemGroupsService(module, sharinguserdeviceProvider.get());
  }

  // Static entry point that wraps the two dependencies without calling either one. Nothing is
  // built until get runs.
  public static DorlezoApiEndpointsModule_GetCreateMultipleItemGroupsServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetCreateMultipleItemGroupsServiceFactory(module, sharinguserdeviceProvider);
  }

  public static CreateMultipleItemGroupsService getCreateMultipleItemGroupsService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    CreateMultipleItemGroupsService createMultipleItemGroupsService = module.getCreateMultipleItemGroupsService(sharinguserdevice);
    // Guards against a null from the module method by turning it into an immediate
    // NullPointerException.
    Preconditions.checkNotNullFromProvides(createMultipleItemGroupsService);
    return createMultipleItemGroupsService;
  }
}
