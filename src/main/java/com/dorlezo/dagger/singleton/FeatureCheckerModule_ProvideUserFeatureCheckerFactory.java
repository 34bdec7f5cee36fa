/*
 * Dagger Factory for UserFeaturesChecker. Unlike the context-based factories, its static helper
 * builds the checker from a FeatureFlipManager through FeatureCheckerModule.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.featureflipping.FeatureFlipManager;

import com.dorlezo.featureflipping.UserFeaturesChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FeatureCheckerModule_ProvideUserFeatureCheckerFactory implements Factory<UserFeaturesChecker> {
    @Override
    public final UserFeaturesChecker get() {
        throw null;
    }

  /**
   * Forwards the FeatureFlipManager to the module's provideUserFeatureChecker;
   * checkNotNullFromProvides throws a NullPointerException if the module returns null and
   * otherwise returns the checker as is.
   */
  public static UserFeaturesChecker provideUserFeatureChecker(FeatureCheckerModule instance, FeatureFlipManager featureFlipManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserFeatureChecker(featureFlipManager));
  }
}
