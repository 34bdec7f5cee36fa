/*
 * Members injector for PasswordLimitBottomSheet whose injectMembers body is empty, so any instance
 * passed in stays unchanged.
 */
package com.dorlezo.limitations;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PasswordLimitBottomSheet_MembersInjector implements MembersInjector<PasswordLimitBottomSheet> {
  @Override
  public void injectMembers(PasswordLimitBottomSheet instance) {
    // No members to inject
  }
}
