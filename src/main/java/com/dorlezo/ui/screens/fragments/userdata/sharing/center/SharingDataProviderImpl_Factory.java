/*
 * Dagger Factory type for SharingDataProviderImpl; its get() throws instead of returning an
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
public final class SharingDataProviderImpl_Factory implements Factory<SharingDataProviderImpl> {
  @Override
  public final SharingDataProviderImpl get() {
    throw null;
  }
}
