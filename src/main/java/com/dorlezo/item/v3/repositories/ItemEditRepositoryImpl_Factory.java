/*
 * Dagger factory binding for ItemEditRepositoryImpl, exposed as Factory<ItemEditRepositoryImpl> so
 * the generated component obtains the repository by calling get().
 */
package com.dorlezo.item.v3.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemEditRepositoryImpl_Factory implements Factory<ItemEditRepositoryImpl> {
  @Override
  public ItemEditRepositoryImpl get() {
    throw null;
  }
}
