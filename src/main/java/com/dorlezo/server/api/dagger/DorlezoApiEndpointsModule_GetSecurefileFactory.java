/*
 * Derives the Securefile endpoint group from the full Endpoints object through the module's
 * getSecurefile method, doing the provider lookup and a null check on each get() call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetSecurefileFactory implements Factory<DorlezoApi.Endpoints.Securefile> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Source of the Endpoints object; called only in get(), once per call.
   */
  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetSecurefileFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Securefile get() {
    return getSecurefile(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetSecurefileFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetSecurefileFactory(module, endpointsProvider);
  }

  /**
   * Static path used by get(); it can also be called with an Endpoints value already in hand.
   */
  public static DorlezoApi.Endpoints.Securefile getSecurefile(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.Securefile securefile = instance.getSecurefile(endpoints);
    // Throws NullPointerException if the module returns null for the group.
    Preconditions.checkNotNullFromProvides(securefile);
    return securefile;
  }
}
