/*
 * Dagger factory for UserSettingsLogRepository. Its get method throws a NullPointerException each
 * time and never returns an instance.
 */
package com.dorlezo.ui.screens.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSettingsLogRepository_Factory implements Factory<UserSettingsLogRepository> {
  @Override
  public final UserSettingsLogRepository get() {
    throw new NullPointerException();
  }
}
