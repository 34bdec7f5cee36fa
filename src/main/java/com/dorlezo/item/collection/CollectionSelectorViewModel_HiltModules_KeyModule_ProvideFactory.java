/*
 * Supplies the value for KeyModule's key-set entry; get always returns true, the same value
 * KeyModule.provide returns.
 */
package com.dorlezo.item.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CollectionSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return true;
  }

  public static final class InstanceHolder {
  }
}
