/*
 * Produces the DorlezoApi.Endpoints.Payments group by passing the whole DorlezoApi.Endpoints
 * object, taken from a Provider at call time, to the module's getPayments method. get() and the
 * static getPayments share one path, so both enforce the same non-null rule.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DorlezoApiEndpointsModule_GetPaymentsFactory implements Factory<DorlezoApi.Endpoints.Payments> {
  private final DorlezoApiEndpointsModule module;

  // Supplies the parent Endpoints object; this factory never stores what it returns.
  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetPaymentsFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Payments get() {
    return getPayments(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetPaymentsFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetPaymentsFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Payments getPayments(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints endpoints) {
    // A null from module.getPayments fails fast here with a NullPointerException carrying the
    // message below rather than entering the graph.
    return Preconditions.checkNotNull(module.getPayments(endpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
