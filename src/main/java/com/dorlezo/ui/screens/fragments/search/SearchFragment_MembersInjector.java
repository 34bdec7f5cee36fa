/*
 * Dagger MembersInjector for SearchFragment whose injectMembers sets nothing on the given
 * instance.
 */
package com.dorlezo.ui.screens.fragments.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  @Override
  public void injectMembers(SearchFragment instance) {
  }
}
