/*
 * Builds a DorlezoApi.Endpoints.File on demand by asking the endpoints provider for a
 * DorlezoApi.Endpoints instance and handing it to the module's getFile method. No value is held
 * between calls, so each get() repeats both steps.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;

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
    "rawtypes"
})
public final class DorlezoApiEndpointsModule_GetFileFactory implements Factory<DorlezoApi.Endpoints.File> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetFileFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  // Resolves the provider first and then delegates to the static getFile, so a failure while
  // obtaining the endpoints object happens before the module is called.
  @Override
  public DorlezoApi.Endpoints.File get() {
    return getFile(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetFileFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetFileFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.File getFile(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints endpoints) {
    // A null from the module raises a NullPointerException with this message instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(module.getFile(endpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
