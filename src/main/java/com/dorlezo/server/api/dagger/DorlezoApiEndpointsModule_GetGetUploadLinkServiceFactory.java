/*
 * Builds a GetUploadLinkService from the Securefile endpoints group through the module's
 * getGetUploadLinkService. get resolves the group at call time and forwards it, with the held
 * module, to the static method. Since nothing is cached, each repeated get redoes the lookup and
 * the module call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.securefile.GetUploadLinkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getGetUploadLinkService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetGetUploadLinkServiceFactory implements Factory<GetUploadLinkService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Not touched by the constructor; the group is fetched lazily in get.
   */
  private final Provider<DorlezoApi.Endpoints.Securefile> securefileProvider;

  public DorlezoApiEndpointsModule_GetGetUploadLinkServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Securefile> securefileProvider) {
    this.module = module;
    this.securefileProvider = securefileProvider;
  }

  @Override
  public GetUploadLinkService get() {
    return getGetUploadLinkService(module, securefileProvider.get());
  }

  /**
   * Only wraps the module and provider, exactly like the constructor; no lookup happens here.
   */
  public static DorlezoApiEndpointsModule_GetGetUploadLinkServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Securefile> securefileProvider) {
    return new DorlezoApiEndpointsModule_GetGetUploadLinkServiceFactory(module, securefileProvider);
  }

  public static GetUploadLinkService getGetUploadLinkService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Securefile securefile) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getGetUploadLinkService(securefile));
  }
}
