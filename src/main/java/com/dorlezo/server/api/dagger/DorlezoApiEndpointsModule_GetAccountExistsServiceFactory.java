/*
 * Dagger factory for AccountExistsService. get() obtains the account endpoints from
 * accountProvider and passes them, with the stored module, to getAccountExistsService, which
 * returns the module's result after checking that it is not null. The factory holds no result, so
 * every get() repeats both calls.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.account.AccountExistsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAccountExistsServiceFactory implements Factory<AccountExistsService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Account> accountProvider;

  @Override
  public AccountExistsService get() {
    return getAccountExistsService(module, accountProvider.get());
  }

  /**
   * Both arguments are stored as given and used only by get().
   */
  public DorlezoApiEndpointsModule_GetAccountExistsServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Account> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  public static DorlezoApiEndpointsModule_GetAccountExistsServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Account> accountProvider) {
    return new DorlezoApiEndpointsModule_GetAccountExistsServiceFactory(module, accountProvider);
  }

  public static AccountExistsService getAccountExistsService(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints.Account account) {
    AccountExistsService service = module.getAccountExistsService(account);
    // A null from getAccountExistsService on the module throws here instead of being returned.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
