package com.dorlezo.util.log;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies FirstLaunchDetector to the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirstLaunchDetector_Factory implements Factory<FirstLaunchDetector> {
  @Override
  public FirstLaunchDetector get() {
    throw null;
  }
}
