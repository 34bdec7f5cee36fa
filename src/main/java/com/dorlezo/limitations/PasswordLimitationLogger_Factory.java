/*
 * Dagger-generated factory declared for PasswordLimitationLogger, usable wherever a Factory of
 * that type is expected.
 */
package com.dorlezo.limitations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordLimitationLogger_Factory implements Factory<PasswordLimitationLogger> {
  @Override
  public final PasswordLimitationLogger get() {
    throw null;
  }
}
