/*
 * Supplies a StartTransferService built by the module from the SecretTransfer endpoint group.
 * get() resolves SecretTransfer through its provider and passes it, together with the module, to
 * the static getStartTransferService. The null check in that method means the caller gets either a
 * non-null result or an exception.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.secrettransfer.StartTransferService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetStartTransferServiceFactory implements Factory<StartTransferService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider;

  public DorlezoApiEndpointsModule_GetStartTransferServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider) {
    this.module = module;
    this.secretTransferProvider = secretTransferProvider;
  }

  @Override
  public StartTransferService get() {
    return getStartTransferService(module, secretTransferProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetStartTransferServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider) {
    return new DorlezoApiEndpointsModule_GetStartTransferServiceFactory(module, secretTransferProvider);
  }

  /**
   * Static, so a caller that already holds a SecretTransfer can obtain the service without a
   * factory instance. The module decides whether a new service is built on each call.
   */
  public static StartTransferService getStartTransferService(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints.SecretTransfer secretTransfer) {
    StartTransferService startTransferService = module.getStartTransferService(secretTransfer);
    // A null from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(startTransferService);
    return startTransferService;
  }
}
