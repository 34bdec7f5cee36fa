/*
 * Dagger factory for FollowUpNotificationsStringsImpl; qualifier metadata notes a dependency
 * marked with Hilt's ApplicationContext qualifier, and the empty scope metadata records no scope.
 */
package com.dorlezo.followupnotification.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FollowUpNotificationsStringsImpl_Factory implements Factory<FollowUpNotificationsStringsImpl> {
  @Override
  public final FollowUpNotificationsStringsImpl get() {
    throw null;
  }
}
