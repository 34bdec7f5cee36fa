/*
 * Dagger factory for FollowUpNotificationSettingsImpl; the qualifier metadata records that one of
 * its dependencies carries Hilt's ApplicationContext qualifier, and the empty scope metadata
 * records no scope.
 */
package com.dorlezo.followupnotification.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FollowUpNotificationSettingsImpl_Factory implements Factory<FollowUpNotificationSettingsImpl> {
  @Override
  public final FollowUpNotificationSettingsImpl get() {
    throw null;
  }
}
