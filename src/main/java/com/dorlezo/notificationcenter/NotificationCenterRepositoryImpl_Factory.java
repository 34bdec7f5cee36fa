/*
 * Declares the Dagger Factory binding for NotificationCenterRepositoryImpl. It carries Dagger's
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
public final class NotificationCenterRepositoryImpl_Factory implements Factory<NotificationCenterRepositoryImpl> {
  @Override
  public NotificationCenterRepositoryImpl get() {
    throw null;
  }
}
