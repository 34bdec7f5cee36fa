/*
 * Supplies a GetBreachesService from the Breaches endpoint group. Calling get() asks
 * breachesProvider for a Breaches object and passes it with the module to getGetBreachesService,
 * which calls the module method and throws on a null result; nothing is cached.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.breaches.GetBreachesService;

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
public final class DorlezoApiEndpointsModule_GetGetBreachesServiceFactory implements Factory<GetBreachesService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Breaches> breachesProvider;

  public DorlezoApiEndpointsModule_GetGetBreachesServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Breaches> breachesProvider) {
    this.module = module;
    this.breachesProvider = breachesProvider;
  }

  // Each call repeats the provider lookup, so this factory itself reuses no Breaches object across
  // calls.
  @Override
  public GetBreachesService get() {
    return getGetBreachesService(module, breachesProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetBreachesServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Breaches> breachesProvider) {
    return new DorlezoApiEndpointsModule_GetGetBreachesServiceFactory(module, breachesProvider);
  }

  public static GetBreachesService getGetBreachesService(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints.Breaches breaches) {
    // A null service from the module becomes a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(module.getGetBreachesService(breaches), "Cannot return null from a non-@Nullable @Provides method");
  }
}
