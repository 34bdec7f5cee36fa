/*
 * Dagger Factory type bound to LinkedWebsitesViewModel, marked with Dagger's scope and qualifier
 * metadata annotations, none of which carry values.
 */
package com.dorlezo.item.linkedwebsites.old.item;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkedWebsitesViewModel_Factory implements Factory<LinkedWebsitesViewModel> {
  @Override
  public final LinkedWebsitesViewModel get() {
    throw null;
  }
}
