/*
 * Dagger Factory type for SharingCenterViewModel; its get() throws instead of returning an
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
public final class SharingCenterViewModel_Factory implements Factory<SharingCenterViewModel> {
  @Override
  public final SharingCenterViewModel get() {
    throw null;
  }
}
