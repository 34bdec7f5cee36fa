/*
 * Builds a GetSubscriptionCodeService from the Premium endpoints group through the module's
 * getGetSubscriptionCodeService. get asks its provider for the group and delegates to the static
 * method, which calls the module and refuses a null result. Nothing is cached, so each get makes a
 * fresh lookup and module call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.premium.GetSubscriptionCodeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getGetSubscriptionCodeService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetGetSubscriptionCodeServiceFactory implements Factory<GetSubscriptionCodeService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Resolved only in get; construction never calls it.
   */
  private final Provider<DorlezoApi.Endpoints.Premium> premiumProvider;

  public DorlezoApiEndpointsModule_GetGetSubscriptionCodeServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Premium> premiumProvider) {
    this.module = module;
    this.premiumProvider = premiumProvider;
  }

  @Override
  public GetSubscriptionCodeService get() {
    // The provider is consulted before the module, so a failing lookup stops the build.
    return getGetSubscriptionCodeService(module, premiumProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetSubscriptionCodeServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Premium> premiumProvider) {
    return new DorlezoApiEndpointsModule_GetGetSubscriptionCodeServiceFactory(module, premiumProvider);
  }

  public static GetSubscriptionCodeService getGetSubscriptionCodeService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Premium premium) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getGetSubscriptionCodeService(premium));
  }
}
