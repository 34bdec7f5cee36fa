/*
 * Dagger Factory type for SharingRevokeAllMembers; its get() throws instead of returning an
 * instance.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharingRevokeAllMembers_Factory implements Factory<SharingRevokeAllMembers> {
  @Override
  public final SharingRevokeAllMembers get() {
    throw null;
  }
}
