/*
 * Dagger factory for FollowUpNotificationVaultItemCopyListenerImpl, implementing Factory so a
 * component calls get() whenever the type is needed; empty scope metadata means unscoped.
 */
package com.dorlezo.followupnotification.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowUpNotificationVaultItemCopyListenerImpl_Factory implements Factory<FollowUpNotificationVaultItemCopyListenerImpl> {
  @Override
  public final FollowUpNotificationVaultItemCopyListenerImpl get() {
    throw null;
  }
}
