/*
 * Dagger Factory type for SharingDataUpdateProvider; its get() throws instead of returning an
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
public final class SharingDataUpdateProvider_Factory implements Factory<SharingDataUpdateProvider> {
  @Override
  public final SharingDataUpdateProvider get() {
    throw null;
  }
}
