/*
 * Obtains the Authenticationqa endpoint group from the top-level Endpoints object via the module.
 * It follows the same route as the Authentication factory but calls a separate module method,
 * getAuthenticationqa. get() resolves Endpoints and then delegates through the static helper,
 * which refuses null.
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
public final class DorlezoApiEndpointsModule_GetAuthenticationqaFactory implements Factory<DorlezoApi.Endpoints.Authenticationqa> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Parent Endpoints supplier, queried on every get().
   */
  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetAuthenticationqaFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Authenticationqa get() {
    return getAuthenticationqa(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAuthenticationqaFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetAuthenticationqaFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Authenticationqa getAuthenticationqa(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints endpoints) {
    // A null return from getAuthenticationqa is rejected with a NullPointerException, so this
    // helper never returns null.
    return Preconditions.checkNotNullFromProvides(instance.getAuthenticationqa(endpoints));
  }
}
