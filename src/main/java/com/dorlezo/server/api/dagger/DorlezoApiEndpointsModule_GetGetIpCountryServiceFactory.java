/*
 * Builds a GetIpCountryService by giving the Country endpoints group to the module's
 * getGetIpCountryService. get resolves the group from its provider on every call and passes it,
 * with the held module, to the static method that makes the call and the null check.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.country.GetIpCountryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getGetIpCountryService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetGetIpCountryServiceFactory implements Factory<GetIpCountryService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Not resolved in the constructor, so the group is fetched lazily from get.
   */
  private final Provider<DorlezoApi.Endpoints.Country> countryProvider;

  public DorlezoApiEndpointsModule_GetGetIpCountryServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Country> countryProvider) {
    this.module = module;
    this.countryProvider = countryProvider;
  }

  @Override
  public GetIpCountryService get() {
    return getGetIpCountryService(module, countryProvider.get());
  }

  /**
   * Same as the constructor; it just wraps the module and provider.
   */
  public static DorlezoApiEndpointsModule_GetGetIpCountryServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Country> countryProvider) {
    return new DorlezoApiEndpointsModule_GetGetIpCountryServiceFactory(module, countryProvider);
  }

  public static GetIpCountryService getGetIpCountryService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Country country) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getGetIpCountryService(country));
  }
}
