/*
 * Factory for the KeyModule key-set entry; get() always returns Boolean.TRUE, matching
 * KeyModule.provide. InstanceHolder is an empty nested class.
 */
package com.dorlezo.ui.screens.fragments.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
