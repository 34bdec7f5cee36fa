/*
 * Dagger Factory type for LinkedAppsViewModel, through which Dagger code requests that view model
 * by calling get().
 */
package com.dorlezo.item.linkedwebsites.item;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LinkedAppsViewModel_Factory implements Factory<LinkedAppsViewModel> {
  @Override
  public final LinkedAppsViewModel get() {
    throw null;
  }
}
