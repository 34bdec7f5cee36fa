/*
 * Builds an AccountRecoveryDeactivateService by passing an AccountRecovery endpoint group to the
 * module. get() pulls the group from its provider on each call and hands it to the static helper,
 * which delegates to the module and rejects null. Because no result is stored, every get()
 * triggers a new module call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryDeactivateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAccountRecoveryDeactivateServiceFactory implements Factory<AccountRecoveryDeactivateService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Stored unresolved and queried once per get(), so any change in what the provider supplies
   * shows up in later results.
   */
  private final Provider<DorlezoApi.Endpoints.AccountRecovery> accountRecoveryProvider;

  public DorlezoApiEndpointsModule_GetAccountRecoveryDeactivateServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.AccountRecovery> accountRecoveryProvider) {
    this.module = module;
    this.accountRecoveryProvider = accountRecoveryProvider;
  }

  @Override
  public AccountRecoveryDeactivateService get() {
    // The provider value is fetched before the module call, so a failure inside the provider
    // surfaces here before the module is touched.
    return getAccountRecoveryDeactivateService(module, accountRecoveryProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAccountRecoveryDeactivateServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.AccountRecovery> accountRecoveryProvider) {
    return new DorlezoApiEndpointsModule_GetAccountRecoveryDeactivateServiceFactory(module, accountRecoveryProvider);
  }

  public static AccountRecoveryDeactivateService getAccountRecoveryDeactivateService(
      DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.AccountRecovery accountRecovery) {
    // The module's return value must not be null; checkNotNullFromProvides throws a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.getAccountRecoveryDeactivateService(accountRecovery));
  }
}
