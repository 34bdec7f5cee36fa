/*
 * Dagger Factory type for LinkedServicesViewModel, through which Dagger code requests that view
 * model by calling get().
 */
package com.dorlezo.item.linkedwebsites.old;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LinkedServicesViewModel_Factory implements Factory<LinkedServicesViewModel> {
  @Override
  public final LinkedServicesViewModel get() {
    throw null;
  }
}
