/*
 * Supplies the DorlezoApi.Endpoints.Account group to Dagger, asking DorlezoApiEndpointsModule to
 * derive it from DorlezoApi.Endpoints. get fetches the endpoints from the provider and passes
 * them, with the module, to the static getAccount. That method calls the module and rejects a null
 * result.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAccountFactory implements Factory<DorlezoApi.Endpoints.Account> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetAccountFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Account get() {
    // Each call asks the provider and then the module again; nothing is cached.
    return getAccount(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAccountFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetAccountFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Account getAccount(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.Account account = instance.getAccount(endpoints);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(account);
    return account;
  }
}
