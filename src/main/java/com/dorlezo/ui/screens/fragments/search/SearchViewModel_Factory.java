/*
 * Dagger Factory type for SearchViewModel; its get() throws instead of returning an instance.
 */
package com.dorlezo.ui.screens.fragments.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  @Override
  public final SearchViewModel get() {
    throw null;
  }
}
