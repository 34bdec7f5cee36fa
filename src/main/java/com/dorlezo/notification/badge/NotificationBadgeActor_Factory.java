/*
 * Dagger factory type for NotificationBadgeActor, implementing Factory so the dependency graph can
 * request instances through get().
 */
package com.dorlezo.notification.badge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationBadgeActor_Factory implements Factory<NotificationBadgeActor> {
  @Override
  public final NotificationBadgeActor get() {
    throw null;
  }
}
