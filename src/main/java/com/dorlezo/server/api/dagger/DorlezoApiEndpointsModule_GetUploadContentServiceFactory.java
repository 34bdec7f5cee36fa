/*
 * Supplies UploadContentService from the module's getUploadContentService, given the Sync
 * endpoints group obtained from its provider. get() does the provider lookup and then the module
 * call through the static helper, which requires a non-null return. The same Sync provider type
 * also backs the crypto-update and master-password-change upload factories.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sync.UploadContentService;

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
public final class DorlezoApiEndpointsModule_GetUploadContentServiceFactory implements Factory<UploadContentService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Sync> syncProvider;

  public DorlezoApiEndpointsModule_GetUploadContentServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sync> syncProvider) {
    this.module = module;
    this.syncProvider = syncProvider;
  }

  // Every call re-runs the module method, since this class keeps no instance.
  @Override
  public UploadContentService get() {
    return getUploadContentService(module, syncProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetUploadContentServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sync> syncProvider) {
    return new DorlezoApiEndpointsModule_GetUploadContentServiceFactory(module, syncProvider);
  }

  public static UploadContentService getUploadContentService(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Sync sync) {
    // If the module returns null, a NullPointerException is thrown rather than letting null reach
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.getUploadContentService(sync));
  }
}
