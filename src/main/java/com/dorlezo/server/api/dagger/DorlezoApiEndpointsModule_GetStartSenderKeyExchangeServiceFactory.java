/*
 * Hands out a StartSenderKeyExchangeService by asking the module to derive it from the
 * SecretTransfer endpoint group. The constructor only stores its two inputs. The SecretTransfer
 * object is fetched from its provider inside get(), after which the static helper calls the module
 * and null-checks the result.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.secrettransfer.StartSenderKeyExchangeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetStartSenderKeyExchangeServiceFactory implements Factory<StartSenderKeyExchangeService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider;

  public DorlezoApiEndpointsModule_GetStartSenderKeyExchangeServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider) {
    this.module = module;
    this.secretTransferProvider = secretTransferProvider;
  }

  @Override
  public StartSenderKeyExchangeService get() {
    return getStartSenderKeyExchangeService(module, secretTransferProvider.get());
  }

  /**
   * Static creation entry point that takes the same inputs as the constructor and does nothing
   * beyond wrapping them.
   */
  public static DorlezoApiEndpointsModule_GetStartSenderKeyExchangeServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider) {
    return new DorlezoApiEndpointsModule_GetStartSenderKeyExchangeServiceFactory(module, secretTransferProvider);
  }

  public static StartSenderKeyExchangeService getStartSenderKeyExchangeService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.SecretTransfer secretTransfer) {
    StartSenderKeyExchangeService startSenderKeyExchangeService = module.getStartSenderKeyExchangeService(secretTransfer);
    // Rejects a null return from the module with a NullPointerException rather than passing null
    // on to dependents.
    Preconditions.checkNotNullFromProvides(startSenderKeyExchangeService);
    return startSenderKeyExchangeService;
  }
}
