/*
 * Extracts the SecretTransfer endpoint group from the whole Endpoints object by way of the
 * module's getSecretTransfer method. Its product has the type that the transfer-service factory's
 * provider expects, so it sits one step earlier in the same chain.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetSecretTransferFactory implements Factory<DorlezoApi.Endpoints.SecretTransfer> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Yields the full Endpoints object from which the SecretTransfer group is taken.
   */
  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetSecretTransferFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.SecretTransfer get() {
    return getSecretTransfer(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetSecretTransferFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetSecretTransferFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.SecretTransfer getSecretTransfer(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.SecretTransfer secretTransfer = instance.getSecretTransfer(endpoints);
    // If the module yields null for the group, a NullPointerException is thrown here, so
    // dependents never get a null group.
    Preconditions.checkNotNullFromProvides(secretTransfer);
    return secretTransfer;
  }
}
