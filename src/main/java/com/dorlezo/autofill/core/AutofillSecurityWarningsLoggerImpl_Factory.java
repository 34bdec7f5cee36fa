/*
 * Dagger-generated Factory for AutofillSecurityWarningsLoggerImpl.
 */
package com.dorlezo.autofill.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutofillSecurityWarningsLoggerImpl_Factory implements Factory<AutofillSecurityWarningsLoggerImpl> {
  @Override
  public final AutofillSecurityWarningsLoggerImpl get() {
    // throw null raises a NullPointerException, so every get() call fails instead of returning an
    // instance.
    throw null;
  }
}
