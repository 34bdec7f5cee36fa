/*
 * Dagger MembersInjector for SharingCenterFragment; injectMembers sets no fields on the given
 * instance.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.center;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SharingCenterFragment_MembersInjector implements MembersInjector<SharingCenterFragment> {
  @Override
  public void injectMembers(SharingCenterFragment instance) {
  }
}
