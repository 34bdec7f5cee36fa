/*
 * Dagger factory for FollowUpNotificationSettingsServiceImpl, exposing that type to the generated
 * component through the get method of the Factory interface.
 */
package com.dorlezo.autofill.api.followup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowUpNotificationSettingsServiceImpl_Factory implements Factory<FollowUpNotificationSettingsServiceImpl> {
  @Override
  public final FollowUpNotificationSettingsServiceImpl get() {
    throw null;
  }
}
