/*
 * Dagger-generated Factory for AutofillSaveRequestLoggerImpl.
 */
package com.dorlezo.autofill.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutofillSaveRequestLoggerImpl_Factory implements Factory<AutofillSaveRequestLoggerImpl> {
  @Override
  public final AutofillSaveRequestLoggerImpl get() {
    // throw null raises a NullPointerException, so every get() call fails instead of returning an
    // instance.
    throw null;
  }
}
