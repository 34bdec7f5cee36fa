/*
 * Supplies an AccountRecoveryGetStatusService through the module, using an AccountRecovery
 * endpoint group as input. get() resolves the group, then calls the static helper, which invokes
 * the module and enforces a non-null result. With no cached value, the module method runs once for
 * each get() call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryGetStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAccountRecoveryGetStatusServiceFactory implements Factory<AccountRecoveryGetStatusService> {
  /**
   * Module whose method actually builds the service; the factory only routes the dependency to it.
   */
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.AccountRecovery> accountRecoveryProvider;

  public DorlezoApiEndpointsModule_GetAccountRecoveryGetStatusServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.AccountRecovery> accountRecoveryProvider) {
    this.module = module;
    this.accountRecoveryProvider = accountRecoveryProvider;
  }

  @Override
  public AccountRecoveryGetStatusService get() {
    // A new provider lookup and module call happen here on every invocation; two calls can yield
    // distinct objects if the module creates new ones.
    return getAccountRecoveryGetStatusService(module, accountRecoveryProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAccountRecoveryGetStatusServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.AccountRecovery> accountRecoveryProvider) {
    return new DorlezoApiEndpointsModule_GetAccountRecoveryGetStatusServiceFactory(module, accountRecoveryProvider);
  }

  public static AccountRecoveryGetStatusService getAccountRecoveryGetStatusService(
      DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.AccountRecovery accountRecovery) {
    // A null from the module is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.getAccountRecoveryGetStatusService(accountRecovery));
  }
}
