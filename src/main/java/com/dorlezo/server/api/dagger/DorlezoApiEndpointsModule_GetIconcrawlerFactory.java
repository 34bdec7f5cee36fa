/*
 * Derives the Iconcrawler group from the top-level Endpoints object. get() fetches Endpoints from
 * its provider and hands it, with the stored module, to the static getIconcrawler, which calls the
 * module and rejects a null result. Its output type matches the iconcrawlerProvider input of
 * DorlezoApiEndpointsModule_GetIconServiceFactory, so the two factories chain.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetIconcrawlerFactory implements Factory<DorlezoApi.Endpoints.Iconcrawler> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Queried on every get(), so Endpoints is resolved only when an Iconcrawler is asked for.
   */
  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetIconcrawlerFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Iconcrawler get() {
    // Nothing is cached; each call reruns the module's getIconcrawler.
    return getIconcrawler(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetIconcrawlerFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetIconcrawlerFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Iconcrawler getIconcrawler(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.Iconcrawler iconcrawler = instance.getIconcrawler(endpoints);
    // Throws a NullPointerException if the module returned null, so later factories never receive
    // a null group.
    Preconditions.checkNotNullFromProvides(iconcrawler);
    return iconcrawler;
  }
}
