/*
 * Dagger MembersInjector for NotificationDialogFragment whose injectMembers has an empty body, so
 * calling it assigns nothing on the instance.
 */
package com.dorlezo.ui.dialogs.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationDialogFragment_MembersInjector implements MembersInjector<NotificationDialogFragment> {
  @Override
  public void injectMembers(NotificationDialogFragment instance) {
  }
}
