/*
 * Dagger MembersInjector for CredentialAddStep1Fragment; injectMembers leaves the given instance
 * unchanged.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CredentialAddStep1Fragment_MembersInjector implements MembersInjector<CredentialAddStep1Fragment> {
  @Override
  public void injectMembers(CredentialAddStep1Fragment instance) {
  }
}
