/*
 * Supplies CreateUserWithSSOService from the Account endpoint group. get pulls the group from its
 * provider, passes it to the module's getCreateUserWithSSOService and fails with
 * NullPointerException if that returns null. Nothing is cached, so repeated get calls run the
 * module method each time.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.account.CreateUserWithSSOService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DorlezoApiEndpointsModule_GetCreateUserWithSSOServiceFactory implements Factory<CreateUserWithSSOService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Account> accountProvider;

  // Stores both arguments without null checks, so errors from a null module or provider appear
  // only once get is called.
  public DorlezoApiEndpointsModule_GetCreateUserWithSSOServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Account> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public CreateUserWithSSOService get() {
    return getCreateUserWithSSOService(module, accountProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetCreateUserWithSSOServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Account> accountProvider) {
    return new DorlezoApiEndpointsModule_GetCreateUserWithSSOServiceFactory(module, accountProvider);
  }

  // Static so the service can be built from a module and an Account directly, with the same null
  // check as the get path.
  public static CreateUserWithSSOService getCreateUserWithSSOService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Account account) {
    CreateUserWithSSOService createUserWithSSOService = module.getCreateUserWithSSOService(account);
    Preconditions.checkNotNullFromProvides(createUserWithSSOService);
    return createUserWithSSOService;
  }
}
