/*
 * Builds a GetPremiumStatusService from the Premium endpoints group through the module's
 * getGetPremiumStatusService. get asks the provider for the group, then delegates to the static
 * method together with the stored module. Neither the group nor the service is cached, so repeated
 * gets repeat the whole sequence.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.premium.GetPremiumStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getGetPremiumStatusService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetGetPremiumStatusServiceFactory implements Factory<GetPremiumStatusService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * This is the same Premium group type that the subscription code and subscription info factories
   * take.
   */
  private final Provider<DorlezoApi.Endpoints.Premium> premiumProvider;

  public DorlezoApiEndpointsModule_GetGetPremiumStatusServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Premium> premiumProvider) {
    this.module = module;
    this.premiumProvider = premiumProvider;
  }

  @Override
  public GetPremiumStatusService get() {
    // Lookup comes first, then the build, so the module always gets a resolved group.
    return getGetPremiumStatusService(module, premiumProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetPremiumStatusServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Premium> premiumProvider) {
    return new DorlezoApiEndpointsModule_GetGetPremiumStatusServiceFactory(module, premiumProvider);
  }

  public static GetPremiumStatusService getGetPremiumStatusService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Premium premium) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getGetPremiumStatusService(premium));
  }
}
