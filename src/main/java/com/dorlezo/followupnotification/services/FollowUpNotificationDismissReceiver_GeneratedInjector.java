/*
 * Hilt entry point for FollowUpNotificationDismissReceiver, installed in SingletonComponent; the
 * receiver's base class fetches that component from the delivered Context and casts it here to
 * call inject.
 */
package com.dorlezo.followupnotification.services;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowUpNotificationDismissReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface FollowUpNotificationDismissReceiver_GeneratedInjector {
  void inject(FollowUpNotificationDismissReceiver followUpNotificationDismissReceiver);
}
