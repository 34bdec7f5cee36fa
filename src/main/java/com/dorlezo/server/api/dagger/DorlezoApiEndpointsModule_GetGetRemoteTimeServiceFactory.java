/*
 * Builds a GetRemoteTimeService by passing the Time endpoints group to the module's
 * getGetRemoteTimeService. Construction just stores the module and provider. get resolves the
 * group and hands off to the static method, which makes the module call and turns a null result
 * into an exception.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.time.GetRemoteTimeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getGetRemoteTimeService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetGetRemoteTimeServiceFactory implements Factory<GetRemoteTimeService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Fetched anew inside each get rather than once at construction.
   */
  private final Provider<DorlezoApi.Endpoints.Time> timeProvider;

  public DorlezoApiEndpointsModule_GetGetRemoteTimeServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Time> timeProvider) {
    this.module = module;
    this.timeProvider = timeProvider;
  }

  @Override
  public GetRemoteTimeService get() {
    return getGetRemoteTimeService(module, timeProvider.get());
  }

  /**
   * Only wraps the arguments; nothing is resolved yet.
   */
  public static DorlezoApiEndpointsModule_GetGetRemoteTimeServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Time> timeProvider) {
    return new DorlezoApiEndpointsModule_GetGetRemoteTimeServiceFactory(module, timeProvider);
  }

  public static GetRemoteTimeService getGetRemoteTimeService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Time time) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getGetRemoteTimeService(time));
  }
}
