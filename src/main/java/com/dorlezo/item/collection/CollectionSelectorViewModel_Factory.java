/*
 * Declares a Dagger Factory for CollectionSelectorViewModel, the type Dagger looks up when a
 * component asks for that view model.
 */
package com.dorlezo.item.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CollectionSelectorViewModel_Factory implements Factory<CollectionSelectorViewModel> {
  @Override
  public final CollectionSelectorViewModel get() {
    throw null;
  }
}
