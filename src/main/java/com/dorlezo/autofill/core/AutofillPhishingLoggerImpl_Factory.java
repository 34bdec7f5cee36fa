/*
 * Dagger-generated Factory for AutofillPhishingLoggerImpl.
 */
package com.dorlezo.autofill.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutofillPhishingLoggerImpl_Factory implements Factory<AutofillPhishingLoggerImpl> {
  @Override
  public final AutofillPhishingLoggerImpl get() {
    // throw null raises a NullPointerException, so every get() call fails instead of returning an
    // instance.
    throw null;
  }
}
