/*
 * Dagger factory type declared to supply SearchSorterProvider; empty qualifier and scope metadata
 * mark the binding as unqualified and unscoped.
 */
package com.dorlezo.ui.screens.fragments.search.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchSorterProvider_Factory implements Factory<SearchSorterProvider> {
  @Override
  public final SearchSorterProvider get() {
    throw null;
  }
}
