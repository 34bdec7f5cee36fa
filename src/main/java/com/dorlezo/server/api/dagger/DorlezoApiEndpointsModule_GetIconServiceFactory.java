/*
 * Each get() takes an Iconcrawler group from iconcrawlerProvider and passes it, with the stored
 * module, to the static getIconService. That method calls the module's method and throws if it
 * returns null. No produced service is cached.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.iconcrawler.IconService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds IconService from the Iconcrawler endpoints group by delegating to
 * DorlezoApiEndpointsModule.
 */
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetIconServiceFactory implements Factory<IconService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Read on every get(); DorlezoApiEndpointsModule_GetIconcrawlerFactory produces this same
   * Iconcrawler type and can serve as this provider.
   */
  private final Provider<DorlezoApi.Endpoints.Iconcrawler> iconcrawlerProvider;

  public DorlezoApiEndpointsModule_GetIconServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Iconcrawler> iconcrawlerProvider) {
    this.module = module;
    this.iconcrawlerProvider = iconcrawlerProvider;
  }

  @Override
  public IconService get() {
    // Two calls give two module invocations, so any reuse of the IconService depends on the module
    // or on outside scoping.
    return getIconService(module, iconcrawlerProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetIconServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Iconcrawler> iconcrawlerProvider) {
    return new DorlezoApiEndpointsModule_GetIconServiceFactory(module, iconcrawlerProvider);
  }

  public static IconService getIconService(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Iconcrawler iconcrawler) {
    IconService iconService = instance.getIconService(iconcrawler);
    // A null IconService from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(iconService);
    return iconService;
  }
}
