/*
 * Supplies DorlezoApi.Endpoints.Country objects by asking the injected Endpoints provider for a
 * value and passing it to the module's getCountry method. Each get call repeats both steps,
 * because the class keeps no result.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DorlezoApiEndpointsModule_GetCountryFactory implements Factory<DorlezoApi.Endpoints.Country> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetCountryFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Country get() {
    // The provider is read anew on every call, so whatever scoping that provider applies decides
    // whether the same Endpoints is reused.
    return getCountry(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetCountryFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetCountryFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Country getCountry(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.Country country = module.getCountry(endpoints);
    // A null from the module throws NullPointerException here rather than reaching the caller.
    Preconditions.checkNotNullFromProvides(country);
    return country;
  }
}
