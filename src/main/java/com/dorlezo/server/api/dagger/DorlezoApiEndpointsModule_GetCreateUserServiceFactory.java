/*
 * Produces CreateUserService by handing an Account endpoint group, taken from its provider, to the
 * module's getCreateUserService and rejecting a null result. The factory stores only its two
 * inputs, so every get call repeats the lookup and the module call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.account.CreateUserService;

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
public final class DorlezoApiEndpointsModule_GetCreateUserServiceFactory implements Factory<CreateUserService> {
  private final DorlezoApiEndpointsModule module;

  // Source of the Account group. Its value goes unchanged to the module method, so its type has to
  // match that method's parameter.
  private final Provider<DorlezoApi.Endpoints.Account> accountProvider;

  public DorlezoApiEndpointsModule_GetCreateUserServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Account> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public CreateUserService get() {
    return getCreateUserService(module, accountProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetCreateUserServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Account> accountProvider) {
    return new DorlezoApiEndpointsModule_GetCreateUserServiceFactory(module, accountProvider);
  }

  public static CreateUserService getCreateUserService(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints.Account account) {
    CreateUserService createUserService = module.getCreateUserService(account);
    // A null returned by the module becomes a NullPointerException here instead of reaching the
    // injection site.
    Preconditions.checkNotNullFromProvides(createUserService);
    return createUserService;
  }
}
