/*
 * On each get(), pulls a Payments value from the injected provider and passes it, with the stored
 * module, to the static getAccessibleOffersService. That method calls the module's own method and
 * stops a null result before it reaches the graph. create() wires the module and provider into a
 * new factory.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.payments.AccessibleOffersService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds AccessibleOffersService from the Payments endpoints group by delegating to
 * DorlezoApiEndpointsModule.
 */
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetAccessibleOffersServiceFactory implements Factory<AccessibleOffersService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Queried anew on every get(), so whether Payments is shared or rebuilt depends on how this
   * provider is bound.
   */
  private final Provider<DorlezoApi.Endpoints.Payments> paymentsProvider;

  public DorlezoApiEndpointsModule_GetAccessibleOffersServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Payments> paymentsProvider) {
    this.module = module;
    this.paymentsProvider = paymentsProvider;
  }

  @Override
  public AccessibleOffersService get() {
    // No caching happens here: each call reruns the module method and may return a new service.
    return getAccessibleOffersService(module, paymentsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAccessibleOffersServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Payments> paymentsProvider) {
    return new DorlezoApiEndpointsModule_GetAccessibleOffersServiceFactory(module, paymentsProvider);
  }

  /**
   * Static, so it can be called with a module and a ready Payments value without any factory
   * instance.
   */
  public static AccessibleOffersService getAccessibleOffersService(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Payments payments) {
    AccessibleOffersService accessibleOffersService = instance.getAccessibleOffersService(payments);
    // Throws a NullPointerException if the module method returned null.
    Preconditions.checkNotNullFromProvides(accessibleOffersService);
    return accessibleOffersService;
  }
}
