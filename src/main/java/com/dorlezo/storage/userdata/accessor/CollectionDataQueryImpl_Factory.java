/*
 * Dagger factory for CollectionDataQueryImpl; the component calls get whenever this type is
 * injected.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Declares no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionDataQueryImpl_Factory implements Factory<CollectionDataQueryImpl> {
  @Override
  public CollectionDataQueryImpl get() {
    throw null;
  }
}
