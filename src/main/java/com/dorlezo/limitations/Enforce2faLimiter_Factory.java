/*
 * Dagger-generated factory declared for Enforce2faLimiter, usable wherever a Factory of that type
 * is expected.
 */
package com.dorlezo.limitations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Enforce2faLimiter_Factory implements Factory<Enforce2faLimiter> {
  @Override
  public final Enforce2faLimiter get() {
    throw null;
  }
}
