/*
 * Dagger factory that builds a new in-memory follow-up notification repository through its
 * no-argument constructor on every get call; the empty InstanceHolder caches nothing.
 */
package com.dorlezo.followupnotification.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowUpNotificationRepositoryMemoryImpl_Factory implements Factory<FollowUpNotificationRepositoryMemoryImpl> {
  @Override
  public FollowUpNotificationRepositoryMemoryImpl get() {
    return new FollowUpNotificationRepositoryMemoryImpl();
  }

  public static final class InstanceHolder {
  }
}
