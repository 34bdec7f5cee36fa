/*
 * Dagger factory for CreateFollowUpNotificationImpl, implementing Factory so a component calls
 * get() when that type is requested; the empty scope metadata records no scope.
 */
package com.dorlezo.followupnotification.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateFollowUpNotificationImpl_Factory implements Factory<CreateFollowUpNotificationImpl> {
  @Override
  public final CreateFollowUpNotificationImpl get() {
    throw null;
  }
}
