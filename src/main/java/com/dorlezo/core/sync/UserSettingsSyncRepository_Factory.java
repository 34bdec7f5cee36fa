/*
 * Dagger factory for UserSettingsSyncRepository; its get() executes throw null, so each call
 * throws a NullPointerException and returns nothing.
 */
package com.dorlezo.core.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSettingsSyncRepository_Factory implements Factory<UserSettingsSyncRepository> {
  @Override
  public final UserSettingsSyncRepository get() {
    throw null;
  }
}
