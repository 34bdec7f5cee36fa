/*
 * Creates an AccountRecoveryRequestActivationService by handing the module an AccountRecovery
 * endpoint group. get() obtains the group from the provider each time and forwards it through the
 * static helper. That helper calls the module and refuses a null service, so results are never
 * null. The factory stores only its two constructor arguments.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryRequestActivationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAccountRecoveryRequestActivationServiceFactory implements Factory<AccountRecoveryRequestActivationService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Held as a provider rather than a value, so the group is only obtained when get() runs.
   */
  private final Provider<DorlezoApi.Endpoints.AccountRecovery> accountRecoveryProvider;

  public DorlezoApiEndpointsModule_GetAccountRecoveryRequestActivationServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.AccountRecovery> accountRecoveryProvider) {
    this.module = module;
    this.accountRecoveryProvider = accountRecoveryProvider;
  }

  @Override
  public AccountRecoveryRequestActivationService get() {
    // Both steps run on every call: provider lookup, then module invocation; nothing is memoised.
    return getAccountRecoveryRequestActivationService(module, accountRecoveryProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAccountRecoveryRequestActivationServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.AccountRecovery> accountRecoveryProvider) {
    // Equivalent to calling the constructor; both arguments are stored as given.
    return new DorlezoApiEndpointsModule_GetAccountRecoveryRequestActivationServiceFactory(module, accountRecoveryProvider);
  }

  public static AccountRecoveryRequestActivationService getAccountRecoveryRequestActivationService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.AccountRecovery accountRecovery) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.getAccountRecoveryRequestActivationService(accountRecovery));
  }
}
