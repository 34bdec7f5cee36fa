/*
 * Dagger factory type for FeatureFlipManager; its scope metadata names javax.inject.Singleton, and
 * its qualifier metadata lists no qualifiers.
 */
package com.dorlezo.featureflipping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlipManager_Factory implements Factory<FeatureFlipManager> {
  @Override
  public FeatureFlipManager get() {
    throw null;
  }

}
