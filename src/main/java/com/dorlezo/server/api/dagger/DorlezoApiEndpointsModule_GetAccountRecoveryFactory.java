/*
 * Derives the AccountRecovery endpoint group from the top-level Endpoints object through the
 * module. Its product is the type the account-recovery service factories in this package take from
 * their providers, so it sits one step earlier in that chain. get() resolves Endpoints, then asks
 * the module for the group.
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
public final class DorlezoApiEndpointsModule_GetAccountRecoveryFactory implements Factory<DorlezoApi.Endpoints.AccountRecovery> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Source of the parent Endpoints object, read afresh on each get().
   */
  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetAccountRecoveryFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.AccountRecovery get() {
    return getAccountRecovery(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAccountRecoveryFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetAccountRecoveryFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.AccountRecovery getAccountRecovery(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints endpoints) {
    // A null group from the module becomes a NullPointerException here, before it can reach any
    // service factory that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.getAccountRecovery(endpoints));
  }
}
