/*
 * Dagger MembersInjector for NotificationCenterSectionDetailsFragment. Its injectMembers assigns
 * no fields, so the instance passed in is left unchanged.
 */
package com.dorlezo.notificationcenter.details;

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
public final class NotificationCenterSectionDetailsFragment_MembersInjector implements MembersInjector<NotificationCenterSectionDetailsFragment> {
  @Override
  public void injectMembers(NotificationCenterSectionDetailsFragment instance) {
  }
}
