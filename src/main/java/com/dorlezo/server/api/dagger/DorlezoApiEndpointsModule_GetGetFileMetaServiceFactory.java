/*
 * Hands the File endpoints group to the module's getGetFileMetaService to build a
 * GetFileMetaService. get looks the group up from its provider and delegates to the static method,
 * so injected code and direct callers share one path. Nothing is cached, so each get repeats the
 * lookup and the module call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.file.GetFileMetaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getGetFileMetaService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetGetFileMetaServiceFactory implements Factory<GetFileMetaService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Read only inside get, so the group is resolved per request, not at construction.
   */
  private final Provider<DorlezoApi.Endpoints.File> fileProvider;

  public DorlezoApiEndpointsModule_GetGetFileMetaServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public GetFileMetaService get() {
    return getGetFileMetaService(module, fileProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetFileMetaServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.File> fileProvider) {
    return new DorlezoApiEndpointsModule_GetGetFileMetaServiceFactory(module, fileProvider);
  }

  public static GetFileMetaService getGetFileMetaService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.File file) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getGetFileMetaService(file));
  }
}
