/*
 * Declares the Dagger Factory binding for NotificationBadgeFlow, with Dagger scope and qualifier
 * metadata and the unchecked, rawtypes and Kotlin-internal warnings suppressed.
 */
package com.dorlezo.notification.badge;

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
public final class NotificationBadgeFlow_Factory implements Factory<NotificationBadgeFlow> {
  @Override
  public NotificationBadgeFlow get() {
    throw null;
  }
}
