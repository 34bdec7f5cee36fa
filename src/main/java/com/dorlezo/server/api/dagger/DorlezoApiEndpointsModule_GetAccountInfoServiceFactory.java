/*
 * Supplies AccountInfoService to Dagger, derived by DorlezoApiEndpointsModule from the
 * DorlezoApi.Endpoints.Account group. accountProvider has the type that
 * DorlezoApiEndpointsModule_GetAccountFactory supplies, so the two factories can be chained from
 * endpoints to Account to this service. get passes the group to the static getAccountInfoService,
 * which calls the module and rejects null.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.account.AccountInfoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAccountInfoServiceFactory implements Factory<AccountInfoService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Asked for the Account group on every get; the factory keeps none itself.
   */
  private final Provider<DorlezoApi.Endpoints.Account> accountProvider;

  public DorlezoApiEndpointsModule_GetAccountInfoServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Account> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public AccountInfoService get() {
    // Provider first, then module; the result is not cached between calls.
    return getAccountInfoService(module, accountProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAccountInfoServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Account> accountProvider) {
    return new DorlezoApiEndpointsModule_GetAccountInfoServiceFactory(module, accountProvider);
  }

  public static AccountInfoService getAccountInfoService(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Account account) {
    AccountInfoService accountInfoService = instance.getAccountInfoService(account);
    // A null from the module stops here as a NullPointerException.
    Preconditions.checkNotNullFromProvides(accountInfoService);
    return accountInfoService;
  }
}
