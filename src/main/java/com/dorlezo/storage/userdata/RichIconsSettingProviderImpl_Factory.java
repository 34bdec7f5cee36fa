/*
 * Dagger factory exposing RichIconsSettingProviderImpl to injection sites through get.
 */
package com.dorlezo.storage.userdata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata annotations are empty, meaning no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RichIconsSettingProviderImpl_Factory implements Factory<RichIconsSettingProviderImpl> {
  @Override
  public RichIconsSettingProviderImpl get() {
    throw null;
  }
}
