/*
 * Dagger factory binding for ItemEditValueUpdateManagerImpl, typed as
 * Factory<ItemEditValueUpdateManagerImpl> so the generated component requests the manager through
 * get().
 */
package com.dorlezo.item.v3.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemEditValueUpdateManagerImpl_Factory implements Factory<ItemEditValueUpdateManagerImpl> {
  @Override
  public ItemEditValueUpdateManagerImpl get() {
    throw null;
  }
}
