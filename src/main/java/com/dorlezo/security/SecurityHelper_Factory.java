/*
 * Dagger-generated Factory for SecurityHelper; it declares no fields or constructor arguments, so
 * nothing is injected into it before get() runs.
 */
package com.dorlezo.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SecurityHelper_Factory implements Factory<SecurityHelper> {
  @Override
  public SecurityHelper get() {
    Object uninitialized = DoubleCheck.c;
    throw null;
  }
}
