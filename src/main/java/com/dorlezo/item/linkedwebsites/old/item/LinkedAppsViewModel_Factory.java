/*
 * Dagger Factory type bound to LinkedAppsViewModel, carrying Dagger's scope and qualifier metadata
 * annotations with no values set.
 */
package com.dorlezo.item.linkedwebsites.old.item;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkedAppsViewModel_Factory implements Factory<LinkedAppsViewModel> {
  @Override
  public final LinkedAppsViewModel get() {
    throw null;
  }
}
