/*
 * Dagger members injector for UserGroupItemsFragment; its injectMembers body is empty, so a call
 * sets no fields.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.group;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UserGroupItemsFragment_MembersInjector implements MembersInjector<UserGroupItemsFragment> {
  @Override
  public void injectMembers(UserGroupItemsFragment instance) {
  }
}
