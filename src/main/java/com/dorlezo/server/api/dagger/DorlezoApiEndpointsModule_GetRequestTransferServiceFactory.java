/*
 * Provides a RequestTransferService by feeding the SecretTransfer endpoint group, taken from its
 * provider, into the module's getRequestTransferService method. Because nothing is cached, two
 * get() calls run the module method twice.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.secrettransfer.RequestTransferService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetRequestTransferServiceFactory implements Factory<RequestTransferService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Source of the SecretTransfer group that the module needs;
   * DorlezoApiEndpointsModule_GetSecretTransferFactory in this package is one factory that yields
   * that type.
   */
  private final Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider;

  public DorlezoApiEndpointsModule_GetRequestTransferServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider) {
    this.module = module;
    this.secretTransferProvider = secretTransferProvider;
  }

  @Override
  public RequestTransferService get() {
    return getRequestTransferService(module, secretTransferProvider.get());
  }

  /**
   * Static equivalent of the constructor; the returned factory holds the same module and provider
   * references.
   */
  public static DorlezoApiEndpointsModule_GetRequestTransferServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider) {
    return new DorlezoApiEndpointsModule_GetRequestTransferServiceFactory(module, secretTransferProvider);
  }

  public static RequestTransferService getRequestTransferService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.SecretTransfer secretTransfer) {
    RequestTransferService requestTransferService = instance.getRequestTransferService(secretTransfer);
    // Turns a null from the module into a NullPointerException, so the service handed out is never
    // null.
    Preconditions.checkNotNullFromProvides(requestTransferService);
    return requestTransferService;
  }
}
