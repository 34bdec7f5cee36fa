/*
 * Dagger factory for FollowUpNotificationLockManagerImpl, implementing the Factory interface so
 * the generated component can request that type through its get method.
 */
package com.dorlezo.autofill.api.followup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowUpNotificationLockManagerImpl_Factory implements Factory<FollowUpNotificationLockManagerImpl> {
  @Override
  public final FollowUpNotificationLockManagerImpl get() {
    throw null;
  }
}
