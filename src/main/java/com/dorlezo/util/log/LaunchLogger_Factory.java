package com.dorlezo.util.log;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies LaunchLogger to the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LaunchLogger_Factory implements Factory<LaunchLogger> {
  @Override
  public LaunchLogger get() {
    throw null;
  }
}
