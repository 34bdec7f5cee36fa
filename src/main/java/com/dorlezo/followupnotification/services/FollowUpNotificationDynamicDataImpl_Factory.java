/*
 * Dagger factory for FollowUpNotificationDynamicDataImpl; being unscoped, each get() call builds a
 * separate instance.
 */
package com.dorlezo.followupnotification.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowUpNotificationDynamicDataImpl_Factory implements Factory<FollowUpNotificationDynamicDataImpl> {
  @Override
  public final FollowUpNotificationDynamicDataImpl get() {
    // Constructed with the int argument 0 every time, so no instance state is shared between
    // requests.
    return new FollowUpNotificationDynamicDataImpl(0);
  }

  public static final class InstanceHolder {
  }
}
