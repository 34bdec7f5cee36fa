/*
 * Builds a GetKeyExchangeTransferInfoService by handing the SecretTransfer endpoints group to the
 * module's method of the same name. get fetches the group from its provider and then calls the
 * static method, which invokes the module and rejects null. Because no field stores a result,
 * every get makes a new provider lookup and module call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.secrettransfer.GetKeyExchangeTransferInfoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getGetKeyExchangeTransferInfoService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetGetKeyExchangeTransferInfoServiceFactory implements Factory<GetKeyExchangeTransferInfoService> {
  /**
   * Owner of getGetKeyExchangeTransferInfoService, kept so get can call it later.
   */
  private final DorlezoApiEndpointsModule module;

  /**
   * Resolved only when get runs, never in the constructor.
   */
  private final Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider;

  public DorlezoApiEndpointsModule_GetGetKeyExchangeTransferInfoServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider) {
    this.module = module;
    this.secretTransferProvider = secretTransferProvider;
  }

  @Override
  public GetKeyExchangeTransferInfoService get() {
    return getGetKeyExchangeTransferInfoService(module, secretTransferProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetKeyExchangeTransferInfoServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.SecretTransfer> secretTransferProvider) {
    return new DorlezoApiEndpointsModule_GetGetKeyExchangeTransferInfoServiceFactory(module, secretTransferProvider);
  }

  public static GetKeyExchangeTransferInfoService getGetKeyExchangeTransferInfoService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.SecretTransfer secretTransfer) {
    // Wraps the module result so that a null return throws NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.getGetKeyExchangeTransferInfoService(secretTransfer));
  }
}
