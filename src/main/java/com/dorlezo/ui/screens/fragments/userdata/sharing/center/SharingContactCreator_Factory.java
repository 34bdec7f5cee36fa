/*
 * Dagger Factory type for SharingContactCreator; its get() throws instead of returning an
 * instance.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.center;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharingContactCreator_Factory implements Factory<SharingContactCreator> {
  @Override
  public final SharingContactCreator get() {
    throw null;
  }
}
