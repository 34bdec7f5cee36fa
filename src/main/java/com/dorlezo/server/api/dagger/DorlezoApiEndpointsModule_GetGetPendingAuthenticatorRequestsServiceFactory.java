/*
 * Turns an Authenticator endpoints group into a GetPendingAuthenticatorRequestsService. Each get()
 * fetches the group from authenticatorProvider and passes it, with the module held since
 * construction, to the static helper. The helper calls the module's method and halts on a null
 * result. The factory itself caches neither the group nor the service.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authenticator.GetPendingAuthenticatorRequestsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds GetPendingAuthenticatorRequestsService from the Authenticator endpoints group by
 * delegating to DorlezoApiEndpointsModule.
 */
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetGetPendingAuthenticatorRequestsServiceFactory implements Factory<GetPendingAuthenticatorRequestsService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Queried once per get(), so the Authenticator group is only resolved when a service is
   * requested.
   */
  private final Provider<DorlezoApi.Endpoints.Authenticator> authenticatorProvider;

  public DorlezoApiEndpointsModule_GetGetPendingAuthenticatorRequestsServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authenticator> authenticatorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public GetPendingAuthenticatorRequestsService get() {
    // Recomputes on every call, so scoping or reuse has to be arranged by whatever wraps this
    // factory.
    return getGetPendingAuthenticatorRequestsService(module, authenticatorProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetPendingAuthenticatorRequestsServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authenticator> authenticatorProvider) {
    // Equivalent to the public constructor; both keep the given references unchanged.
    return new DorlezoApiEndpointsModule_GetGetPendingAuthenticatorRequestsServiceFactory(module, authenticatorProvider);
  }

  /**
   * Static so it can run with an Authenticator already in hand, without creating a factory.
   */
  public static GetPendingAuthenticatorRequestsService getGetPendingAuthenticatorRequestsService(
      DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Authenticator authenticator) {
    GetPendingAuthenticatorRequestsService getPendingAuthenticatorRequestsService = instance.getGetPendingAuthenticatorRequestsService(authenticator);
    // Throws a NullPointerException if the module produced null, keeping nulls out of the graph.
    Preconditions.checkNotNullFromProvides(getPendingAuthenticatorRequestsService);
    return getPendingAuthenticatorRequestsService;
  }
}
