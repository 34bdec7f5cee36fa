/*
 * Dagger Factory type for LinkedWebsitesViewModel, through which Dagger code requests that view
 * model by calling get().
 */
package com.dorlezo.item.linkedwebsites.item;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LinkedWebsitesViewModel_Factory implements Factory<LinkedWebsitesViewModel> {
  @Override
  public final LinkedWebsitesViewModel get() {
    throw null;
  }
}
