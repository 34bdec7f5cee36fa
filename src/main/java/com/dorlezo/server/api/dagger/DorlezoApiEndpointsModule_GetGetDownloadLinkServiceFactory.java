/*
 * Produces a GetDownloadLinkService from the Securefile endpoint group. get() obtains the
 * Securefile object through securefileProvider and delegates to the static
 * getGetDownloadLinkService, which calls the module and rejects a null return. Neither the group
 * nor the service is kept, so each call repeats the lookup and the module call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.securefile.GetDownloadLinkService;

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
public final class DorlezoApiEndpointsModule_GetGetDownloadLinkServiceFactory implements Factory<GetDownloadLinkService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Securefile> securefileProvider;

  // Stores both references unchecked; a problem with either shows up only when get() runs.
  public DorlezoApiEndpointsModule_GetGetDownloadLinkServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Securefile> securefileProvider) {
    this.module = module;
    this.securefileProvider = securefileProvider;
  }

  @Override
  public GetDownloadLinkService get() {
    return getGetDownloadLinkService(module, securefileProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetDownloadLinkServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Securefile> securefileProvider) {
    return new DorlezoApiEndpointsModule_GetGetDownloadLinkServiceFactory(module, securefileProvider);
  }

  public static GetDownloadLinkService getGetDownloadLinkService(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints.Securefile securefile) {
    // checkNotNull raises NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(module.getGetDownloadLinkService(securefile), "Cannot return null from a non-@Nullable @Provides method");
  }
}
