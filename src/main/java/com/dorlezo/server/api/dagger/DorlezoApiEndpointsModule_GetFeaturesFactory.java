/*
 * Supplies the Features endpoint group, the input for the FeatureFlipGetAndEvaluateForUserService
 * factory. get() fetches Endpoints from its provider and calls getFeatures, which asks the module
 * for the group, checks it is not null, then returns it.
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
public final class DorlezoApiEndpointsModule_GetFeaturesFactory implements Factory<DorlezoApi.Endpoints.Features> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Resolved in get() and never stored as a value, so each call sees the provider's current
   * Endpoints.
   */
  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  @Override
  public DorlezoApi.Endpoints.Features get() {
    return getFeatures(module, endpointsProvider.get());
  }

  public DorlezoApiEndpointsModule_GetFeaturesFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  public static DorlezoApiEndpointsModule_GetFeaturesFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetFeaturesFactory(module, endpointsProvider);
  }

  /**
   * Public and static so callers holding an Endpoints can get the checked group without a factory.
   */
  public static DorlezoApi.Endpoints.Features getFeatures(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints endpoints) {
    DorlezoApi.Endpoints.Features features = instance.getFeatures(endpoints);
    // Rejects a null group with NullPointerException.
    Preconditions.checkNotNullFromProvides(features);
    return features;
  }
}
