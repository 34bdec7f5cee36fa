/*
 * Produces DorlezoApi.Endpoints.CrashReports for injection. get fetches an Endpoints from its
 * provider, hands it to the module's getCrashReports, then rejects a null result. Nothing is
 * cached between calls.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DorlezoApiEndpointsModule_GetCrashReportsFactory implements Factory<DorlezoApi.Endpoints.CrashReports> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  // No argument is checked for null here, so a null module or provider fails only later, when get
  // runs.
  public DorlezoApiEndpointsModule_GetCrashReportsFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.CrashReports get() {
    return getCrashReports(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetCrashReportsFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetCrashReportsFactory(module, endpointsProvider);
  }

  // Static so that a caller holding the module and an Endpoints can build the object without a
  // factory instance. The same null check applies on this path.
  public static DorlezoApi.Endpoints.CrashReports getCrashReports(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.CrashReports crashReports = module.getCrashReports(endpoints);
    Preconditions.checkNotNullFromProvides(crashReports);
    return crashReports;
  }
}
