/*
 * Dagger factory for UserSettingsSyncRepository; each injection of it is served through get.
 */
package com.dorlezo.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped and unqualified, as both metadata annotations are empty.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSettingsSyncRepository_Factory implements Factory<UserSettingsSyncRepository> {
  @Override
  public UserSettingsSyncRepository get() {
    throw null;
  }
}
