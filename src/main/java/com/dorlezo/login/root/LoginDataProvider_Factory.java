package com.dorlezo.login.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for LoginDataProvider; unscoped and unqualified per its empty metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginDataProvider_Factory implements Factory<LoginDataProvider> {
  @Override
  public final LoginDataProvider get() {
    throw null;
  }
}
