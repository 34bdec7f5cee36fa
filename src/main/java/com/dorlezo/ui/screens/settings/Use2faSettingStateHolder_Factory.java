/*
 * Dagger factory for Use2faSettingStateHolder. Its get method throws a NullPointerException each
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
public final class Use2faSettingStateHolder_Factory implements Factory<Use2faSettingStateHolder> {
  @Override
  public final Use2faSettingStateHolder get() {
    throw new NullPointerException();
  }
}
