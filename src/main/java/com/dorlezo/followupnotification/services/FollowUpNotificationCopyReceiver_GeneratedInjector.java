/*
 * Hilt entry point for FollowUpNotificationCopyReceiver, installed in ActivityComponent; the base
 * class casts its generated activity component to this interface and calls inject once to fill the
 * receiver's fields.
 */
package com.dorlezo.followupnotification.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowUpNotificationCopyReceiver.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FollowUpNotificationCopyReceiver_GeneratedInjector {
  void inject(FollowUpNotificationCopyReceiver followUpNotificationCopyReceiver);
}
