/*
 * Provides DeleteSecureFileService from the Securefile endpoint group. On each get() the
 * Securefile provider is resolved, the module turns it into the service through
 * getDeleteSecureFileService, and a null result is rejected before return.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.securefile.DeleteSecureFileService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetDeleteSecureFileServiceFactory implements Factory<DeleteSecureFileService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Read only in get(). The constructor stores it without calling it, so a Securefile is not
   * needed until the first request.
   */
  private final Provider<DorlezoApi.Endpoints.Securefile> securefileProvider;

  @Override
  public DeleteSecureFileService get() {
    return getDeleteSecureFileService(module, securefileProvider.get());
  }

  public DorlezoApiEndpointsModule_GetDeleteSecureFileServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Securefile> securefileProvider) {
    this.module = module;
    this.securefileProvider = securefileProvider;
  }

  public static DorlezoApiEndpointsModule_GetDeleteSecureFileServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Securefile> securefileProvider) {
    // Same as the public constructor; module and provider are passed through unchecked.
    return new DorlezoApiEndpointsModule_GetDeleteSecureFileServiceFactory(module, securefileProvider);
  }

  public static DeleteSecureFileService getDeleteSecureFileService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Securefile securefile) {
    DeleteSecureFileService service = instance.getDeleteSecureFileService(securefile);
    // Throws NullPointerException if the module gave back null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
