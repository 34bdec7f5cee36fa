/*
 * Dagger-generated Factory for AutofillGeneratePasswordLoggerImpl.
 */
package com.dorlezo.autofill.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutofillGeneratePasswordLoggerImpl_Factory implements Factory<AutofillGeneratePasswordLoggerImpl> {
  @Override
  public final AutofillGeneratePasswordLoggerImpl get() {
    // throw null raises a NullPointerException, so every get() call fails instead of returning an
    // instance.
    throw null;
  }
}
