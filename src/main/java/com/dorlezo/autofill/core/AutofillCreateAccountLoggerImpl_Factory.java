/*
 * Dagger-generated Factory for AutofillCreateAccountLoggerImpl.
 */
package com.dorlezo.autofill.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutofillCreateAccountLoggerImpl_Factory implements Factory<AutofillCreateAccountLoggerImpl> {
  @Override
  public final AutofillCreateAccountLoggerImpl get() {
    // throw null raises a NullPointerException, so every get() call fails instead of returning an
    // instance.
    throw null;
  }
}
