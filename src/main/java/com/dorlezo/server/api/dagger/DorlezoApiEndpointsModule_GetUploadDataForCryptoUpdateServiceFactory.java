/*
 * Supplies UploadDataForCryptoUpdateService by calling the module's
 * getUploadDataForCryptoUpdateService with the Sync endpoints group. get() first resolves Sync
 * from its provider, then forwards both the module and Sync to the static helper. Keeping the
 * helper static lets the component call it directly with values it already has. The helper throws
 * a NullPointerException if the module yields null.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sync.UploadDataForCryptoUpdateService;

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
public final class DorlezoApiEndpointsModule_GetUploadDataForCryptoUpdateServiceFactory implements Factory<UploadDataForCryptoUpdateService> {
  private final DorlezoApiEndpointsModule module;

  // This is the same Sync provider type used by the content and master-password-change upload
  // factories.
  private final Provider<DorlezoApi.Endpoints.Sync> syncProvider;

  public DorlezoApiEndpointsModule_GetUploadDataForCryptoUpdateServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sync> syncProvider) {
    this.module = module;
    this.syncProvider = syncProvider;
  }

  // Each call makes a fresh module call. Any sharing comes from the module or the binding's scope,
  // not from this class.
  @Override
  public UploadDataForCryptoUpdateService get() {
    return getUploadDataForCryptoUpdateService(module, syncProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetUploadDataForCryptoUpdateServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sync> syncProvider) {
    return new DorlezoApiEndpointsModule_GetUploadDataForCryptoUpdateServiceFactory(module, syncProvider);
  }

  public static UploadDataForCryptoUpdateService getUploadDataForCryptoUpdateService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Sync sync) {
    return Preconditions.checkNotNullFromProvides(instance.getUploadDataForCryptoUpdateService(sync));
  }
}
