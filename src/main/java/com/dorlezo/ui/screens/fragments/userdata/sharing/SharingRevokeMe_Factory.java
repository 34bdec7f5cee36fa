/*
 * Dagger Factory type for SharingRevokeMe; its get() throws instead of returning an instance.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharingRevokeMe_Factory implements Factory<SharingRevokeMe> {
  @Override
  public final SharingRevokeMe get() {
    throw null;
  }
}
