/*
 * Provides a TerminateHelloService derived by the module from the Tunnel endpoint group. get()
 * pulls Tunnel from its provider and passes it, with the module, to the static helper, which calls
 * the module and fails on null. The Tunnel group itself is produced from Endpoints by the tunnel
 * factory in this package.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.tunnel.TerminateHelloService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetTerminateHelloServiceFactory implements Factory<TerminateHelloService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Consulted on each get() call; the constructor does not resolve it.
   */
  private final Provider<DorlezoApi.Endpoints.Tunnel> tunnelProvider;

  public DorlezoApiEndpointsModule_GetTerminateHelloServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Tunnel> tunnelProvider) {
    this.module = module;
    this.tunnelProvider = tunnelProvider;
  }

  @Override
  public TerminateHelloService get() {
    return getTerminateHelloService(module, tunnelProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetTerminateHelloServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Tunnel> tunnelProvider) {
    return new DorlezoApiEndpointsModule_GetTerminateHelloServiceFactory(module, tunnelProvider);
  }

  public static TerminateHelloService getTerminateHelloService(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints.Tunnel tunnel) {
    TerminateHelloService terminateHelloService = module.getTerminateHelloService(tunnel);
    // Throws NullPointerException here if the module yields no service.
    Preconditions.checkNotNullFromProvides(terminateHelloService);
    return terminateHelloService;
  }
}
