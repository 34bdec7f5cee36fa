/*
 * Builds a StartReceiverKeyExchangeService from the SecretTransfer endpoint group through the
 * module. The factory holds the module and a SecretTransfer provider, and get() resolves
 * SecretTransfer before routing through the static getStartReceiverKeyExchangeService. That static
 * method can also be called directly with a SecretTransfer that is already resolved. Each call
 * delegates to the module again, so whether instances are shared depends on the module and on how
 * the provider caches.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.secrettransfer.StartReceiverKeyExchangeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetStartReceiverKeyExchangeServiceFactory implements Factory<StartReceiverKeyExchangeService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Resolved on every get() call; the resolved value is not stored.
   */
  private final Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider;

  public DorlezoApiEndpointsModule_GetStartReceiverKeyExchangeServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider) {
    this.module = module;
    this.secretTransferProvider = secretTransferProvider;
  }

  @Override
  public StartReceiverKeyExchangeService get() {
    return getStartReceiverKeyExchangeService(module, secretTransferProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetStartReceiverKeyExchangeServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider) {
    return new DorlezoApiEndpointsModule_GetStartReceiverKeyExchangeServiceFactory(module, secretTransferProvider);
  }

  public static StartReceiverKeyExchangeService getStartReceiverKeyExchangeService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.SecretTransfer secretTransfer) {
    StartReceiverKeyExchangeService startReceiverKeyExchangeService = module.getStartReceiverKeyExchangeService(secretTransfer);
    // Throws NullPointerException when the module yields null, so a missing service is caught when
    // it is created.
    Preconditions.checkNotNullFromProvides(startReceiverKeyExchangeService);
    return startReceiverKeyExchangeService;
  }
}
