/*
 * Turns the AbTesting endpoint group into a GetAndEvaluateForUserService. Each get() asks
 * abTestingProvider for an AbTesting object, then passes it and the stored module to
 * getGetAndEvaluateForUserService, which invokes the module's method and throws if it returns
 * null.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.abtesting.GetAndEvaluateForUserService;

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
    "rawtypes"
})
public final class DorlezoApiEndpointsModule_GetGetAndEvaluateForUserServiceFactory implements Factory<GetAndEvaluateForUserService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.AbTesting> abTestingProvider;

  // Only stores both references; nothing is resolved until get() runs.
  public DorlezoApiEndpointsModule_GetGetAndEvaluateForUserServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.AbTesting> abTestingProvider
      ) {
    this.module = module;
    this.abTestingProvider = abTestingProvider;
  }

  // The provider call happens before the module call, so an exception from the provider means the
  // module method is never reached.
  @Override
  public GetAndEvaluateForUserService get() {
    return getGetAndEvaluateForUserService(module, abTestingProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetAndEvaluateForUserServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.AbTesting> abTestingProvider) {
    return new DorlezoApiEndpointsModule_GetGetAndEvaluateForUserServiceFactory(module, abTestingProvider);
  }

  public static GetAndEvaluateForUserService getGetAndEvaluateForUserService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.AbTesting abTesting) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.getGetAndEvaluateForUserService(abTesting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
