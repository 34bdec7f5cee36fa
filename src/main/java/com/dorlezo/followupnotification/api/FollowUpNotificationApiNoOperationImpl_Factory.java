package com.dorlezo.followupnotification.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowUpNotificationApiNoOperationImpl_Factory implements Factory<FollowUpNotificationApiNoOperationImpl> {
  @Override
  public FollowUpNotificationApiNoOperationImpl get() {
    // Each call builds a new instance; nothing is cached, and InstanceHolder holds nothing.
    return new FollowUpNotificationApiNoOperationImpl();
  }

  public static final class InstanceHolder {
  }
}
