/*
 * Builds an AccountRecoveryConfirmActivationService from an AccountRecovery endpoint group. Each
 * get() first asks the provider for that group and then passes it, with the module, to the static
 * helper. The helper calls the module's matching method and rejects a null result. Nothing is
 * cached here, so the module method runs again on every get().
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryConfirmActivationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAccountRecoveryConfirmActivationServiceFactory implements Factory<AccountRecoveryConfirmActivationService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * The provider is only asked for its value inside get(), so the AccountRecovery group is
   * resolved when a service is requested, not when the factory is built.
   */
  private final Provider<DorlezoApi.Endpoints.AccountRecovery> accountRecoveryProvider;

  public DorlezoApiEndpointsModule_GetAccountRecoveryConfirmActivationServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.AccountRecovery> accountRecoveryProvider) {
    this.module = module;
    this.accountRecoveryProvider = accountRecoveryProvider;
  }

  @Override
  public AccountRecoveryConfirmActivationService get() {
    return getAccountRecoveryConfirmActivationService(module, accountRecoveryProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAccountRecoveryConfirmActivationServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.AccountRecovery> accountRecoveryProvider) {
    return new DorlezoApiEndpointsModule_GetAccountRecoveryConfirmActivationServiceFactory(module, accountRecoveryProvider);
  }

  public static AccountRecoveryConfirmActivationService getAccountRecoveryConfirmActivationService(
      DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.AccountRecovery accountRecovery) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller of this helper or of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.getAccountRecoveryConfirmActivationService(accountRecovery));
  }
}
