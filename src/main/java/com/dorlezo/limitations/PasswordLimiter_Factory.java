/*
 * Dagger-generated factory declared for PasswordLimiter, usable wherever a Factory of that type is
 * expected.
 */
package com.dorlezo.limitations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordLimiter_Factory implements Factory<PasswordLimiter> {
  @Override
  public final PasswordLimiter get() {
    throw null;
  }
}
