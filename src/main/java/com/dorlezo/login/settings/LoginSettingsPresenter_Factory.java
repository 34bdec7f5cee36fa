/*
 * Dagger factory type for LoginSettingsPresenter, implementing Factory so the dependency graph can
 * ask it for instances through get().
 */
package com.dorlezo.login.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginSettingsPresenter_Factory implements Factory<LoginSettingsPresenter> {
  @Override
  public final LoginSettingsPresenter get() {
    throw null;
  }
}
