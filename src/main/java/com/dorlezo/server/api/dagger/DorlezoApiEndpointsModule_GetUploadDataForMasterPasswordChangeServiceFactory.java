/*
 * Provides UploadDataForMasterPasswordChangeService to the dependency graph through the module
 * method getUploadDataForMasterPasswordChangeService, which takes the Sync endpoints group. The
 * constructor and create() only capture the module and the Sync provider. On get(), the provider
 * is asked for Sync and the static helper invokes the module. A null result is rejected with a
 * NullPointerException instead of being injected.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sync.UploadDataForMasterPasswordChangeService;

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
public final class DorlezoApiEndpointsModule_GetUploadDataForMasterPasswordChangeServiceFactory implements Factory<UploadDataForMasterPasswordChangeService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Sync> syncProvider;

  public DorlezoApiEndpointsModule_GetUploadDataForMasterPasswordChangeServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sync> syncProvider) {
    this.module = module;
    this.syncProvider = syncProvider;
  }

  // Sync must resolve before the module method can run, so a failure in the provider stops the
  // call before the module is reached.
  @Override
  public UploadDataForMasterPasswordChangeService get() {
    return getUploadDataForMasterPasswordChangeService(module, syncProvider.get());
  }

  // Does the same as calling the constructor.
  public static DorlezoApiEndpointsModule_GetUploadDataForMasterPasswordChangeServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sync> syncProvider) {
    return new DorlezoApiEndpointsModule_GetUploadDataForMasterPasswordChangeServiceFactory(module, syncProvider);
  }

  public static UploadDataForMasterPasswordChangeService getUploadDataForMasterPasswordChangeService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Sync sync) {
    return Preconditions.checkNotNullFromProvides(instance.getUploadDataForMasterPasswordChangeService(sync));
  }
}
