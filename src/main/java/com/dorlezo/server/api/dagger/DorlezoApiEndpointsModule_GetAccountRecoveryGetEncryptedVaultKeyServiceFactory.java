/*
 * Produces an AccountRecoveryGetEncryptedVaultKeyService from an AccountRecovery endpoint group.
 * The path on each get() is: resolve the group from the provider, call the static helper with the
 * module, let the module build the service, then reject a null result. The factory holds only the
 * module and the provider, and it keeps no earlier result.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryGetEncryptedVaultKeyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAccountRecoveryGetEncryptedVaultKeyServiceFactory implements Factory<AccountRecoveryGetEncryptedVaultKeyService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Input supplier for get(); the static helper bypasses it and takes an already resolved
   * AccountRecovery value directly.
   */
  private final Provider<DorlezoApi.Endpoints.AccountRecovery> accountRecoveryProvider;

  public DorlezoApiEndpointsModule_GetAccountRecoveryGetEncryptedVaultKeyServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.AccountRecovery> accountRecoveryProvider) {
    this.module = module;
    this.accountRecoveryProvider = accountRecoveryProvider;
  }

  @Override
  public AccountRecoveryGetEncryptedVaultKeyService get() {
    // Order matters only in that the provider is read first; the module method never sees the
    // provider itself, only its current value.
    return getAccountRecoveryGetEncryptedVaultKeyService(module, accountRecoveryProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAccountRecoveryGetEncryptedVaultKeyServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.AccountRecovery> accountRecoveryProvider) {
    return new DorlezoApiEndpointsModule_GetAccountRecoveryGetEncryptedVaultKeyServiceFactory(module, accountRecoveryProvider);
  }

  public static AccountRecoveryGetEncryptedVaultKeyService getAccountRecoveryGetEncryptedVaultKeyService(
      DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.AccountRecovery accountRecovery) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // this helper always returns a non-null service.
    return Preconditions.checkNotNullFromProvides(instance.getAccountRecoveryGetEncryptedVaultKeyService(accountRecovery));
  }
}
