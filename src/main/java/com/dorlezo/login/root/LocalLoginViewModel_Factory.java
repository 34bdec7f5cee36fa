package com.dorlezo.login.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for LocalLoginViewModel; unscoped and unqualified per its empty metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalLoginViewModel_Factory implements Factory<LocalLoginViewModel> {
  @Override
  public final LocalLoginViewModel get() {
    throw null;
  }
}
