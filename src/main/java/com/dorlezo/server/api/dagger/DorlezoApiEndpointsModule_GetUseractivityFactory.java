/*
 * Derives the Useractivity endpoints group from the top-level Endpoints object by calling the
 * module's getUseractivity. get() obtains Endpoints from its provider and passes it, with the
 * module, to the static helper. The helper rejects a null group with a NullPointerException.
 * Unlike the service factories beside it, this one produces an endpoints group, which other
 * factories can take as a provider input.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DorlezoApiEndpointsModule_GetUseractivityFactory implements Factory<DorlezoApi.Endpoints.Useractivity> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetUseractivityFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Useractivity get() {
    return getUseractivity(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetUseractivityFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetUseractivityFactory(module, endpointsProvider);
  }

  // Each call asks the module again, so repeated get() calls may yield distinct objects unless the
  // module returns a shared one.
  public static DorlezoApi.Endpoints.Useractivity getUseractivity(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints endpoints) {
    return Preconditions.checkNotNullFromProvides(instance.getUseractivity(endpoints));
  }
}
