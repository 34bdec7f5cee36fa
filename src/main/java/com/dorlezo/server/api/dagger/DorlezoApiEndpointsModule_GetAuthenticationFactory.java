/*
 * Extracts the Authentication endpoint group from the top-level Endpoints object through the
 * module. get() resolves Endpoints from its provider and hands it to the static helper, which
 * calls the module and rejects null. The result is not stored, so each call asks the module again.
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
public final class DorlezoApiEndpointsModule_GetAuthenticationFactory implements Factory<DorlezoApi.Endpoints.Authentication> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Provides the parent Endpoints object from which the Authentication group is taken.
   */
  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetAuthenticationFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Authentication get() {
    return getAuthentication(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetAuthenticationFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetAuthenticationFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Authentication getAuthentication(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints endpoints) {
    // checkNotNullFromProvides turns a null group from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getAuthentication(endpoints));
  }
}
