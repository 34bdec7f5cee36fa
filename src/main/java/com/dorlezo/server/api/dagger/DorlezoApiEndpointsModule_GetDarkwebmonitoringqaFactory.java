/*
 * Supplies the Darkwebmonitoringqa endpoint group. get() resolves Endpoints from its provider and
 * passes it with the module to the static getDarkwebmonitoringqa, which calls the module and
 * rejects null. No instance is kept between calls, so each get() asks the module anew.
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
public final class DorlezoApiEndpointsModule_GetDarkwebmonitoringqaFactory implements Factory<DorlezoApi.Endpoints.Darkwebmonitoringqa> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  @Override
  public DorlezoApi.Endpoints.Darkwebmonitoringqa get() {
    // Delegates to the static method so the null check lives in one place for both provider-driven
    // and direct callers.
    return getDarkwebmonitoringqa(module, endpointsProvider.get());
  }

  public DorlezoApiEndpointsModule_GetDarkwebmonitoringqaFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  public static DorlezoApiEndpointsModule_GetDarkwebmonitoringqaFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetDarkwebmonitoringqaFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Darkwebmonitoringqa getDarkwebmonitoringqa(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.Darkwebmonitoringqa darkwebmonitoringqa = instance.getDarkwebmonitoringqa(endpoints);
    // Throws NullPointerException if the module returned null, since the binding is not marked
    // nullable.
    Preconditions.checkNotNullFromProvides(darkwebmonitoringqa);
    return darkwebmonitoringqa;
  }
}
