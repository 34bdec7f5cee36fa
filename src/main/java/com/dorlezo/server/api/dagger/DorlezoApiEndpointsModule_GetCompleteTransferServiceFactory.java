/*
 * Supplies a CompleteTransferService from DorlezoApiEndpointsModule, taking the
 * DorlezoApi.Endpoints.SecretTransfer group as input. get() pulls that group from
 * secretTransferProvider and forwards it, with the stored module, to getCompleteTransferService.
 * That method returns the module's result only if it is not null. The factory caches neither the
 * group nor the service.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.secrettransfer.CompleteTransferService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetCompleteTransferServiceFactory implements Factory<CompleteTransferService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider;

  public DorlezoApiEndpointsModule_GetCompleteTransferServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider) {
    this.module = module;
    this.secretTransferProvider = secretTransferProvider;
  }

  @Override
  public CompleteTransferService get() {
    return getCompleteTransferService(module, secretTransferProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetCompleteTransferServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider) {
    return new DorlezoApiEndpointsModule_GetCompleteTransferServiceFactory(module, secretTransferProvider);
  }

  /**
   * Usable without a factory instance when the caller already has the module and a secret-transfer
   * group; it gives the same non-null guarantee as get().
   */
  public static CompleteTransferService getCompleteTransferService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.SecretTransfer secretTransfer) {
    CompleteTransferService completeTransferService = instance.getCompleteTransferService(secretTransfer);
    // A null becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(completeTransferService);
    return completeTransferService;
  }
}
