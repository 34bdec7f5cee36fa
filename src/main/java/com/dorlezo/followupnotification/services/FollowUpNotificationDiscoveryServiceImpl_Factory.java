/*
 * Dagger factory for FollowUpNotificationDiscoveryServiceImpl, implementing Factory so a component
 * calls get() when the type is requested; the empty scope metadata records no scope.
 */
package com.dorlezo.followupnotification.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowUpNotificationDiscoveryServiceImpl_Factory implements Factory<FollowUpNotificationDiscoveryServiceImpl> {
  @Override
  public final FollowUpNotificationDiscoveryServiceImpl get() {
    throw null;
  }
}
