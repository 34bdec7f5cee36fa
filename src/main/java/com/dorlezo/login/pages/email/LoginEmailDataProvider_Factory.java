/*
 * Implements Dagger's Factory for LoginEmailDataProvider; get is the only method the graph calls,
 * and no fields are kept.
 */
package com.dorlezo.login.pages.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata annotations mean no qualifier and no scope are recorded for this binding.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginEmailDataProvider_Factory implements Factory<LoginEmailDataProvider> {
  @Override
  public LoginEmailDataProvider get() {
    throw null;
  }
}
