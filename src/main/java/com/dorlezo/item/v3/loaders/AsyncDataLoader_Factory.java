/*
 * Dagger Factory binding for AsyncDataLoader, with get() as the point where the graph requests it;
 * the loader's constructor takes one argument.
 */
package com.dorlezo.item.v3.loaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsyncDataLoader_Factory implements Factory<AsyncDataLoader> {
  @Override
  public final AsyncDataLoader get() {
    new AsyncDataLoader(null);
    throw null;
  }
}
