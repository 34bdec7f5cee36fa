/*
 * Dagger-generated Factory for AutofillChangePasswordLoggerImpl.
 */
package com.dorlezo.autofill.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutofillChangePasswordLoggerImpl_Factory implements Factory<AutofillChangePasswordLoggerImpl> {
  @Override
  public final AutofillChangePasswordLoggerImpl get() {
    // throw null raises a NullPointerException, so every get() call fails instead of returning an
    // instance.
    throw null;
  }
}
