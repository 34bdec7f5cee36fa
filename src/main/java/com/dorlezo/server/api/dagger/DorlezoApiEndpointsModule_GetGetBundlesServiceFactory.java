/*
 * Produces GetBundlesService by taking a Passwordchanger group from its provider on each get() and
 * passing it, with the stored module, to the static getGetBundlesService. That method calls the
 * module and rejects a null result with a NullPointerException. create() is a static shortcut for
 * the constructor.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.passwordchanger.GetBundlesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds GetBundlesService from the Passwordchanger endpoints group by delegating to
 * DorlezoApiEndpointsModule.
 */
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetGetBundlesServiceFactory implements Factory<GetBundlesService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Queried on every get() call, so nothing is read from it until a service is requested.
   */
  private final Provider<DorlezoApi.Endpoints.Passwordchanger> passwordchangerProvider;

  public DorlezoApiEndpointsModule_GetGetBundlesServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Passwordchanger> passwordchangerProvider) {
    this.module = module;
    this.passwordchangerProvider = passwordchangerProvider;
  }

  @Override
  public GetBundlesService get() {
    // No result is kept; two calls run the module method twice.
    return getGetBundlesService(module, passwordchangerProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetBundlesServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Passwordchanger> passwordchangerProvider) {
    return new DorlezoApiEndpointsModule_GetGetBundlesServiceFactory(module, passwordchangerProvider);
  }

  /**
   * Usable without a factory instance when a Passwordchanger is already at hand.
   */
  public static GetBundlesService getGetBundlesService(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Passwordchanger passwordchanger) {
    GetBundlesService getBundlesService = instance.getGetBundlesService(passwordchanger);
    // Stops a null from the module's method from entering the graph by throwing a
    // NullPointerException.
    Preconditions.checkNotNullFromProvides(getBundlesService);
    return getBundlesService;
  }
}
