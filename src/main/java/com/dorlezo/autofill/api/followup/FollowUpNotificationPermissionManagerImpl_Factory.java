/*
 * Dagger factory that ties FollowUpNotificationPermissionManagerImpl into the dependency graph by
 * implementing Factory, whose get method is what the component calls.
 */
package com.dorlezo.autofill.api.followup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowUpNotificationPermissionManagerImpl_Factory implements Factory<FollowUpNotificationPermissionManagerImpl> {
  @Override
  public final FollowUpNotificationPermissionManagerImpl get() {
    throw null;
  }
}
