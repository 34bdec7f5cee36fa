/*
 * MembersInjector for PasswordHistoryFragment; injectMembers assigns no fields and leaves the
 * instance unchanged.
 */
package com.dorlezo.item.passwordhistory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PasswordHistoryFragment_MembersInjector implements MembersInjector<PasswordHistoryFragment> {
  @Override
  public void injectMembers(PasswordHistoryFragment instance) {
  }
}
