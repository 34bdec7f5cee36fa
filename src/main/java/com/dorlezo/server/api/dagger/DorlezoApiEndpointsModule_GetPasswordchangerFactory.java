/*
 * Supplies a Passwordchanger through Dagger by asking the module to derive it from an Endpoints
 * object. Each get() first pulls Endpoints from the provider, then passes it with the module to
 * the static method, which calls the module and rejects a null result. Nothing is cached, so every
 * get() repeats both steps.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetPasswordchangerFactory implements Factory<DorlezoApi.Endpoints.Passwordchanger> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Read only inside get(), so Endpoints is resolved at each request rather than when the factory
   * is built.
   */
  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetPasswordchangerFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Passwordchanger get() {
    return getPasswordchanger(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetPasswordchangerFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetPasswordchangerFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Passwordchanger getPasswordchanger(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.Passwordchanger passwordchanger = module.getPasswordchanger(endpoints);
    // Throws NullPointerException if the module returned null, because this binding is not
    // declared nullable.
    Preconditions.checkNotNullFromProvides(passwordchanger);
    return passwordchanger;
  }
}
