/*
 * Supplies ListAvailableLabsService objects from a DorlezoApi.Endpoints.Features value. get()
 * resolves the features from the provider and passes them, with the stored module, to
 * getListAvailableLabsService, which returns the module's result only if it is not null. Every
 * get() call makes a new module call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.features.ListAvailableLabsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetListAvailableLabsServiceFactory implements Factory<ListAvailableLabsService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Features> featuresProvider;

  public DorlezoApiEndpointsModule_GetListAvailableLabsServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Features> featuresProvider) {
    this.module = module;
    this.featuresProvider = featuresProvider;
  }

  /**
   * The order matters: the provider is resolved first, and the module method runs only after that
   * value exists.
   */
  @Override
  public ListAvailableLabsService get() {
    return getListAvailableLabsService(module, featuresProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetListAvailableLabsServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Features> featuresProvider) {
    return new DorlezoApiEndpointsModule_GetListAvailableLabsServiceFactory(module, featuresProvider);
  }

  public static ListAvailableLabsService getListAvailableLabsService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Features features) {
    // Throws NullPointerException with the message below when the module returns null for the
    // given features.
    return Preconditions.checkNotNull(instance.getListAvailableLabsService(features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
