/*
 * Each get() asks passwordchangerProvider for a Passwordchanger group and hands it, with the
 * stored module, to the static getActiveDomainsService. That method invokes the module's own
 * method and rejects a null result. The factory keeps no state beyond these two references, so it
 * caches nothing.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.passwordchanger.ActiveDomainsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ActiveDomainsService from the Passwordchanger endpoints group by delegating to
 * DorlezoApiEndpointsModule.
 */
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetActiveDomainsServiceFactory implements Factory<ActiveDomainsService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Resolved on each get() call, never at construction, so the group is fetched lazily.
   */
  private final Provider<DorlezoApi.Endpoints.Passwordchanger> passwordchangerProvider;

  public DorlezoApiEndpointsModule_GetActiveDomainsServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Passwordchanger> passwordchangerProvider) {
    this.module = module;
    this.passwordchangerProvider = passwordchangerProvider;
  }

  @Override
  public ActiveDomainsService get() {
    // Every call reaches the module method again; any single-instance behaviour must come from the
    // provider or a scope elsewhere.
    return getActiveDomainsService(module, passwordchangerProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetActiveDomainsServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Passwordchanger> passwordchangerProvider) {
    return new DorlezoApiEndpointsModule_GetActiveDomainsServiceFactory(module, passwordchangerProvider);
  }

  /**
   * Static, so callers holding a module and a Passwordchanger can build the service without a
   * factory object.
   */
  public static ActiveDomainsService getActiveDomainsService(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Passwordchanger passwordchanger) {
    ActiveDomainsService activeDomainsService = instance.getActiveDomainsService(passwordchanger);
    // A null from the module method ends here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(activeDomainsService);
    return activeDomainsService;
  }
}
