/*
 * Delivers FeatureFlipGetAndEvaluateForUserService from the Features endpoint group, the group
 * type that getFeatures derives from Endpoints. This factory resolves Features on each get(),
 * passes it with the module to the static method, and returns the service only when it is
 * non-null. Nothing is stored beyond the module and provider, so repeated calls repeat the whole
 * lookup.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.features.FeatureFlipGetAndEvaluateForUserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetFeatureFlipGetAndEvaluateForUserServiceFactory implements Factory<FeatureFlipGetAndEvaluateForUserService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Consulted only inside get(), so creating the factory does not touch Features.
   */
  private final Provider<DorlezoApi.Endpoints.Features> featuresProvider;

  @Override
  public FeatureFlipGetAndEvaluateForUserService get() {
    return getFeatureFlipGetAndEvaluateForUserService(module, featuresProvider.get());
  }

  public DorlezoApiEndpointsModule_GetFeatureFlipGetAndEvaluateForUserServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Features> featuresProvider) {
    this.module = module;
    this.featuresProvider = featuresProvider;
  }

  public static DorlezoApiEndpointsModule_GetFeatureFlipGetAndEvaluateForUserServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Features> featuresProvider) {
    // Static twin of the constructor.
    return new DorlezoApiEndpointsModule_GetFeatureFlipGetAndEvaluateForUserServiceFactory(module, featuresProvider);
  }

  public static FeatureFlipGetAndEvaluateForUserService getFeatureFlipGetAndEvaluateForUserService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Features features) {
    FeatureFlipGetAndEvaluateForUserService service = instance.getFeatureFlipGetAndEvaluateForUserService(features);
    // A null service makes this throw NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
