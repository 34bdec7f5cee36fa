/*
 * Produces a ClientHelloService by passing the DorlezoApi.Endpoints.Tunnel group to
 * DorlezoApiEndpointsModule.getClientHelloService. The instance path, get(), and the static path,
 * getClientHelloService, end in the same module call and the same non-null check. Only get()
 * fetches the tunnel group from a provider first.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.tunnel.ClientHelloService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetClientHelloServiceFactory implements Factory<ClientHelloService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Tunnel> tunnelProvider;

  public DorlezoApiEndpointsModule_GetClientHelloServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Tunnel> tunnelProvider) {
    this.module = module;
    this.tunnelProvider = tunnelProvider;
  }

  @Override
  public ClientHelloService get() {
    // The provider is consulted before the module, so a failure in resolving the tunnel group
    // surfaces before any module code runs.
    return getClientHelloService(module, tunnelProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetClientHelloServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Tunnel> tunnelProvider) {
    return new DorlezoApiEndpointsModule_GetClientHelloServiceFactory(module, tunnelProvider);
  }

  public static ClientHelloService getClientHelloService(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Tunnel tunnel) {
    ClientHelloService clientHelloService = instance.getClientHelloService(tunnel);
    // Fails with NullPointerException on a null result.
    Preconditions.checkNotNullFromProvides(clientHelloService);
    return clientHelloService;
  }
}
