/*
 * Dagger MembersInjector for NotificationCenterFragment. Its injectMembers assigns no fields, so
 * the instance is left unchanged.
 */
package com.dorlezo.notificationcenter;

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
public final class NotificationCenterFragment_MembersInjector implements MembersInjector<NotificationCenterFragment> {
  @Override
  public void injectMembers(NotificationCenterFragment instance) {
  }
}
