/*
 * Creates UserActivityCreateService for injection from the module's getUserActivityCreateService,
 * fed with the Useractivity endpoints group. DorlezoApiEndpointsModule_GetUseractivityFactory in
 * this package can supply that group from the top-level Endpoints object. get() resolves the
 * provider, then the static helper calls the module and rejects a null result.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.useractivity.UserActivityCreateService;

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
public final class DorlezoApiEndpointsModule_GetUserActivityCreateServiceFactory implements Factory<UserActivityCreateService> {
  private final DorlezoApiEndpointsModule module;

  // This is queried on every get(), and no Useractivity value is kept between calls.
  private final Provider<DorlezoApi.Endpoints.Useractivity> useractivityProvider;

  public DorlezoApiEndpointsModule_GetUserActivityCreateServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Useractivity> useractivityProvider) {
    this.module = module;
    this.useractivityProvider = useractivityProvider;
  }

  @Override
  public UserActivityCreateService get() {
    return getUserActivityCreateService(module, useractivityProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetUserActivityCreateServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Useractivity> useractivityProvider) {
    return new DorlezoApiEndpointsModule_GetUserActivityCreateServiceFactory(module, useractivityProvider);
  }

  public static UserActivityCreateService getUserActivityCreateService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Useractivity useractivity) {
    // A NullPointerException here means the module returned null for this service.
    return Preconditions.checkNotNullFromProvides(instance.getUserActivityCreateService(useractivity));
  }
}
