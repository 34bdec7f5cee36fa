/*
 * Uses DorlezoApiEndpointsModule to hand out a CompleteKeyExchangeService tied to the
 * DorlezoApi.Endpoints.SecretTransfer group. get() resolves that group from its provider and
 * delegates to getCompleteKeyExchangeService, which asks the module for the service and refuses a
 * null. Callers that already hold a secret-transfer group can call the static method directly and
 * skip the provider.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.secrettransfer.CompleteKeyExchangeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetCompleteKeyExchangeServiceFactory implements Factory<CompleteKeyExchangeService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Supplies the secret-transfer group on every get() call; the factory never stores the resolved
   * value.
   */
  private final Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider;

  public DorlezoApiEndpointsModule_GetCompleteKeyExchangeServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider) {
    this.module = module;
    this.secretTransferProvider = secretTransferProvider;
  }

  @Override
  public CompleteKeyExchangeService get() {
    return getCompleteKeyExchangeService(module, secretTransferProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetCompleteKeyExchangeServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider) {
    return new DorlezoApiEndpointsModule_GetCompleteKeyExchangeServiceFactory(module, secretTransferProvider);
  }

  public static CompleteKeyExchangeService getCompleteKeyExchangeService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.SecretTransfer secretTransfer) {
    CompleteKeyExchangeService completeKeyExchangeService = instance.getCompleteKeyExchangeService(secretTransfer);
    // A null from the module ends here with NullPointerException.
    Preconditions.checkNotNullFromProvides(completeKeyExchangeService);
    return completeKeyExchangeService;
  }
}
