/*
 * Declares the Dagger Factory binding for the nested type LoginTotpLoggerImpl.Factory, which a
 * component reaches through get().
 */
package com.dorlezo.login.pages.totp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginTotpLoggerImpl_Factory_Factory implements Factory<LoginTotpLoggerImpl.Factory> {
  @Override
  public final LoginTotpLoggerImpl.Factory get() {
    throw null;
  }
}
