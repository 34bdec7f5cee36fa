/*
 * Creates a GetAccessibleStoreOffersService from the Payments endpoint group. get() obtains the
 * Payments object from paymentsProvider and hands it, with the module, to the static
 * getGetAccessibleStoreOffersService, which calls the module and requires a non-null result. No
 * instance is remembered between calls.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.payments.GetAccessibleStoreOffersService;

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
    "rawtypes"
})
public final class DorlezoApiEndpointsModule_GetGetAccessibleStoreOffersServiceFactory implements Factory<GetAccessibleStoreOffersService> {
  private final DorlezoApiEndpointsModule module;

  // Consulted on every get(); whether successive calls see the same Payments object depends on
  // this provider, not on the factory.
  private final Provider<DorlezoApi.Endpoints.Payments> paymentsProvider;

  public DorlezoApiEndpointsModule_GetGetAccessibleStoreOffersServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Payments> paymentsProvider) {
    this.module = module;
    this.paymentsProvider = paymentsProvider;
  }

  @Override
  public GetAccessibleStoreOffersService get() {
    return getGetAccessibleStoreOffersService(module, paymentsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetAccessibleStoreOffersServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Payments> paymentsProvider) {
    return new DorlezoApiEndpointsModule_GetGetAccessibleStoreOffersServiceFactory(module, paymentsProvider);
  }

  // Takes an already resolved Payments object, so it can be called without a factory instance; a
  // null service from the module throws NullPointerException.
  public static GetAccessibleStoreOffersService getGetAccessibleStoreOffersService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Payments payments) {
    return Preconditions.checkNotNull(module.getGetAccessibleStoreOffersService(payments), "Cannot return null from a non-@Nullable @Provides method");
  }
}
