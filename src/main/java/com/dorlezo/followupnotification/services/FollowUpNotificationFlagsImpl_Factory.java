/*
 * Dagger factory for FollowUpNotificationFlagsImpl, implementing Factory so a component calls
 * get() when that type is requested, with no recorded scope.
 */
package com.dorlezo.followupnotification.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowUpNotificationFlagsImpl_Factory implements Factory<FollowUpNotificationFlagsImpl> {
  @Override
  public final FollowUpNotificationFlagsImpl get() {
    throw null;
  }
}
