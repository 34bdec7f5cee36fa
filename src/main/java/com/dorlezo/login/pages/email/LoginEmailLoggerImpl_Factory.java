/*
 * Implements Dagger's Factory for LoginEmailLoggerImpl, with get as its single method and no
 * fields shared between calls.
 */
package com.dorlezo.login.pages.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty, so this binding records neither a qualifier nor a scope.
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
public final class LoginEmailLoggerImpl_Factory implements Factory<LoginEmailLoggerImpl> {
  @Override
  public LoginEmailLoggerImpl get() {
    throw null;
  }
}
