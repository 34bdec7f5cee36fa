/*
 * Dagger Factory for UserFeaturesChecker whose scope metadata marks it javax.inject.Singleton; get
 * runs throw null, so each call raises NullPointerException instead of returning a checker.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.featureflipping.UserFeaturesChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonModule_ProvideUserFeatureCheckerFactory implements Factory<UserFeaturesChecker> {
  @Override
  public final UserFeaturesChecker get() {
    throw null;
  }
}
