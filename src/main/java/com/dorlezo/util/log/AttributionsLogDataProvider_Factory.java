package com.dorlezo.util.log;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies AttributionsLogDataProvider to the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttributionsLogDataProvider_Factory implements Factory<AttributionsLogDataProvider> {
  @Override
  public AttributionsLogDataProvider get() {
    throw null;
  }
}
