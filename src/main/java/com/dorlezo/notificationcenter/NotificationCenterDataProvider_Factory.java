/*
 * Declares the Dagger Factory binding for NotificationCenterDataProvider. It carries Dagger's
 * scope and qualifier metadata annotations and suppresses the unchecked, rawtypes and
 * Kotlin-internal warnings.
 */
package com.dorlezo.notificationcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCenterDataProvider_Factory implements Factory<NotificationCenterDataProvider> {
  @Override
  public NotificationCenterDataProvider get() {
    throw null;
  }
}
