/*
 * Dagger members injector for SharingItemsForUserFragment; its injectMembers body is empty, so a
 * call sets no fields.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.items;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SharingItemsForUserFragment_MembersInjector implements MembersInjector<SharingItemsForUserFragment> {
  @Override
  public void injectMembers(SharingItemsForUserFragment instance) {
  }
}
