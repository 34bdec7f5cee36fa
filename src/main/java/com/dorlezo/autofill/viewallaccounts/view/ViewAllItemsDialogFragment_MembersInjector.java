/*
 * Members injector for ViewAllItemsDialogFragment whose injectMembers body is empty, so running it
 * sets no fields on the fragment.
 */
package com.dorlezo.autofill.viewallaccounts.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewAllItemsDialogFragment_MembersInjector implements MembersInjector<ViewAllItemsDialogFragment> {
  @Override
  public void injectMembers(ViewAllItemsDialogFragment instance) {
  }
}
