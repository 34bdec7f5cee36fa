/*
 * Dagger Factory type for SearchServiceImpl; its get() throws instead of returning an instance.
 */
package com.dorlezo.ui.screens.fragments.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchServiceImpl_Factory implements Factory<SearchServiceImpl> {
  @Override
  public final SearchServiceImpl get() {
    throw null;
  }
}
