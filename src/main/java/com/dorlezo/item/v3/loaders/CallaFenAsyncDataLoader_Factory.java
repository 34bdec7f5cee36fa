package com.dorlezo.item.v3.loaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CallaFenAsyncDataLoader; the component calls get() for each injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallaFenAsyncDataLoader_Factory implements Factory<CallaFenAsyncDataLoader> {
  @Override
  public CallaFenAsyncDataLoader get() {
    throw null;
  }
}
