/*
 * Supplies the Tunnel endpoint group from the top-level Endpoints object through the module, and
 * the TerminateHelloService factory takes Tunnel as its input. get() resolves Endpoints, delegates
 * to the static getTunnel, and returns the result only once it is known to be non-null.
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
public final class DorlezoApiEndpointsModule_GetTunnelFactory implements Factory<DorlezoApi.Endpoints.Tunnel> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Resolved in get() on every call; this class caches nothing between calls.
   */
  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetTunnelFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Tunnel get() {
    return getTunnel(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetTunnelFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetTunnelFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Tunnel getTunnel(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.Tunnel tunnel = module.getTunnel(endpoints);
    // A null from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(tunnel);
    return tunnel;
  }
}
