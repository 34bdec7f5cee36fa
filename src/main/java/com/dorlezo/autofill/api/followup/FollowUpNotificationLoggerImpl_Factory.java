/*
 * Dagger factory for FollowUpNotificationLoggerImpl; the generated component reaches this type
 * through the get method of the Factory interface.
 */
package com.dorlezo.autofill.api.followup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowUpNotificationLoggerImpl_Factory implements Factory<FollowUpNotificationLoggerImpl> {
  @Override
  public final FollowUpNotificationLoggerImpl get() {
    throw null;
  }
}
