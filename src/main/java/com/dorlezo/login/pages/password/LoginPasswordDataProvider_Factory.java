/*
 * Implements Dagger's Factory for LoginPasswordDataProvider; get is the graph's single entry
 * point, and the class holds no fields.
 */
package com.dorlezo.login.pages.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty QualifierMetadata and ScopeMetadata record no qualifier and no scope for this binding.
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
public final class LoginPasswordDataProvider_Factory implements Factory<LoginPasswordDataProvider> {
  @Override
  public LoginPasswordDataProvider get() {
    throw null;
  }
}
