/*
 * Dagger factory for FollowUpNotificationDisplayServiceImpl; its qualifier metadata notes a
 * dependency marked with Hilt's ApplicationContext qualifier, and the empty scope metadata records
 * that it is unscoped.
 */
package com.dorlezo.followupnotification.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FollowUpNotificationDisplayServiceImpl_Factory implements Factory<FollowUpNotificationDisplayServiceImpl> {
  @Override
  public final FollowUpNotificationDisplayServiceImpl get() {
    throw null;
  }
}
