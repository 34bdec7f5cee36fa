/*
 * Exposes the Vpn endpoint group to a Dagger graph. get() resolves the whole DorlezoApi.Endpoints
 * object from its provider and lets the module pick out its Vpn group. A null from the module is
 * turned into a NullPointerException. Nothing is cached between get() calls.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getVpn binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetVpnFactory implements Factory<DorlezoApi.Endpoints.Vpn> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Unlike the service factories, this depends on the entire Endpoints object and not on a single
   * group.
   */
  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetVpnFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Vpn get() {
    return getVpn(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetVpnFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetVpnFactory(module, endpointsProvider);
  }

  /**
   * A static path that takes an already-resolved Endpoints. It shares the same non-null check as
   * get().
   */
  public static DorlezoApi.Endpoints.Vpn getVpn(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints endpoints) {
    return Preconditions.checkNotNullFromProvides(instance.getVpn(endpoints));
  }
}
