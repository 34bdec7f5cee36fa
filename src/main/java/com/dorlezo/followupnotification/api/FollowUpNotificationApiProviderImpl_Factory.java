/*
 * Dagger factory type for FollowUpNotificationApiProviderImpl, recorded in its metadata as an
 * unscoped binding with no qualifiers attached.
 */
package com.dorlezo.followupnotification.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowUpNotificationApiProviderImpl_Factory implements Factory<FollowUpNotificationApiProviderImpl> {
  @Override
  public FollowUpNotificationApiProviderImpl get() {
    throw null;
  }

}
