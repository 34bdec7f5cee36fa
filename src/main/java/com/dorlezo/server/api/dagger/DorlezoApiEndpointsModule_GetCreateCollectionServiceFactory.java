/*
 * Builds CreateCollectionService objects from the Sharinguserdevice endpoint group. get reads the
 * group from its provider, passes it to the module's getCreateCollectionService and checks the
 * result for null. The factory holds only the module and the provider, so each get call runs the
 * module method again.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.CreateCollectionService;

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
public final class DorlezoApiEndpointsModule_GetCreateCollectionServiceFactory implements Factory<CreateCollectionService> {
  private final DorlezoApiEndpointsModule module;

  // Its type must match the parameter of module.getCreateCollectionService, since get passes its
  // value straight through.
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetCreateCollectionServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public CreateCollectionService get() {
    // The provider is consulted before the module method, so a failure inside the provider
    // surfaces before the module is called.
    return getCreateCollectionService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetCreateCollectionServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetCreateCollectionServiceFactory(module, sharinguserdeviceProvider);
  }

  public static CreateCollectionService getCreateCollectionService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    CreateCollectionService createCollectionService = module.getCreateCollectionService(sharinguserdevice);
    // Throws NullPointerException when the module returns null, so callers of get and of this
    // static method never receive null.
    Preconditions.checkNotNullFromProvides(createCollectionService);
    return createCollectionService;
  }
}
