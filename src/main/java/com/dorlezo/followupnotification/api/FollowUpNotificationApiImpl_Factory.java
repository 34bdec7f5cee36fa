/*
 * Dagger factory type for FollowUpNotificationApiImpl; its scope metadata names
 * javax.inject.Singleton, and its qualifier metadata lists no qualifiers.
 */
package com.dorlezo.followupnotification.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowUpNotificationApiImpl_Factory implements Factory<FollowUpNotificationApiImpl> {
  @Override
  public FollowUpNotificationApiImpl get() {
    throw null;
  }

}
