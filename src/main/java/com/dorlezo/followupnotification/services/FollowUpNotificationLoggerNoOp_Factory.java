/*
 * Dagger factory for FollowUpNotificationLoggerNoOp; since no scope is recorded and the
 * constructor takes nothing, every get() returns a new, independent logger.
 */
package com.dorlezo.followupnotification.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowUpNotificationLoggerNoOp_Factory implements Factory<FollowUpNotificationLoggerNoOp> {
  @Override
  public final FollowUpNotificationLoggerNoOp get() {
    return new FollowUpNotificationLoggerNoOp();
  }

  public static final class InstanceHolder {
  }
}
