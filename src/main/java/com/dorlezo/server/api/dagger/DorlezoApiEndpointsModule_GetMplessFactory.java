/*
 * Builds DorlezoApi.Endpoints.Mpless from a DorlezoApi.Endpoints value. get() resolves the
 * endpoints on each call and passes them, with the stored module, to getMpless, which refuses a
 * null result. Other factories here take an Mpless value as their input.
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
public final class DorlezoApiEndpointsModule_GetMplessFactory implements Factory<DorlezoApi.Endpoints.Mpless> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetMplessFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Mpless get() {
    return getMpless(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetMplessFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetMplessFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Mpless getMpless(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints endpoints) {
    // If the module returns null, this throws NullPointerException, so anything built from Mpless
    // always receives a non-null value.
    return Preconditions.checkNotNull(instance.getMpless(endpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
