/*
 * get() fetches a Sync endpoint group from syncProvider and passes it, with the stored module, to
 * getGetDataForMasterPasswordChangeService, which calls the module method of the same name. A null
 * result becomes a NullPointerException, so every value this factory hands out is non-null.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sync.MasterPasswordDownloadService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies MasterPasswordDownloadService from the Sync endpoint group. No scope is
 * recorded, so this factory caches nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DorlezoApiEndpointsModule_GetGetDataForMasterPasswordChangeServiceFactory implements Factory<MasterPasswordDownloadService> {
  private final DorlezoApiEndpointsModule module;

  // Resolved only inside get(), so constructing the factory does not require a Sync object to
  // exist yet.
  private final Provider<DorlezoApi.Endpoints.Sync> syncProvider;

  public DorlezoApiEndpointsModule_GetGetDataForMasterPasswordChangeServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sync> syncProvider) {
    this.module = module;
    this.syncProvider = syncProvider;
  }

  // The provider is asked first; if it throws, the module method is not invoked.
  @Override
  public MasterPasswordDownloadService get() {
    return getGetDataForMasterPasswordChangeService(module, syncProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetDataForMasterPasswordChangeServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sync> syncProvider) {
    return new DorlezoApiEndpointsModule_GetGetDataForMasterPasswordChangeServiceFactory(module, syncProvider);
  }

  // Static, so a caller with a Sync object in hand can obtain the service without building a
  // factory.
  public static MasterPasswordDownloadService getGetDataForMasterPasswordChangeService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Sync sync) {
    return Preconditions.checkNotNull(module.getGetDataForMasterPasswordChangeService(sync), "Cannot return null from a non-@Nullable @Provides method");
  }
}
