/*
 * Supplies RenameCollectionService to a Dagger graph. The module's method builds the service from
 * the Sharinguserdevice endpoint group that the provider yields. get() resolves the provider and
 * delegates to the static method. Because no instance is kept, repeated get() calls each go back
 * to the module.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.RenameCollectionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getRenameCollectionService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetRenameCollectionServiceFactory implements Factory<RenameCollectionService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * The provider is held rather than its value, so the endpoint group is fetched lazily on each
   * get().
   */
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetRenameCollectionServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public RenameCollectionService get() {
    return getRenameCollectionService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetRenameCollectionServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetRenameCollectionServiceFactory(module, sharinguserdeviceProvider);
  }

  /**
   * This static method can be called with a module and an endpoint group directly. A null from the
   * module becomes a NullPointerException from checkNotNullFromProvides instead of flowing on.
   */
  public static RenameCollectionService getRenameCollectionService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    return Preconditions.checkNotNullFromProvides(instance.getRenameCollectionService(sharinguserdevice));
  }
}
