/*
 * Builds a GetSubscriptionInfoService from the Premium endpoints group using the module's
 * getGetSubscriptionInfoService. The constructor and create only store the module and provider.
 * get fetches the group and passes both to the static method, which runs the module call and
 * throws on null.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.premium.GetSubscriptionInfoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getGetSubscriptionInfoService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetGetSubscriptionInfoServiceFactory implements Factory<GetSubscriptionInfoService> {
  /**
   * The module that builds the service; this factory only forwards to it.
   */
  private final DorlezoApiEndpointsModule module;

  /**
   * Looked up on each get call, so the group is never fixed at construction.
   */
  private final Provider<DorlezoApi.Endpoints.Premium> premiumProvider;

  public DorlezoApiEndpointsModule_GetGetSubscriptionInfoServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Premium> premiumProvider) {
    this.module = module;
    this.premiumProvider = premiumProvider;
  }

  @Override
  public GetSubscriptionInfoService get() {
    return getGetSubscriptionInfoService(module, premiumProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetSubscriptionInfoServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Premium> premiumProvider) {
    return new DorlezoApiEndpointsModule_GetGetSubscriptionInfoServiceFactory(module, premiumProvider);
  }

  public static GetSubscriptionInfoService getGetSubscriptionInfoService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Premium premium) {
    // Throws NullPointerException if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(instance.getGetSubscriptionInfoService(premium));
  }
}
