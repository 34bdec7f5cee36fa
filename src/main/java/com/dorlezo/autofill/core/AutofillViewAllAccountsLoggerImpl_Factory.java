/*
 * Dagger-generated Factory for AutofillViewAllAccountsLoggerImpl.
 */
package com.dorlezo.autofill.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutofillViewAllAccountsLoggerImpl_Factory implements Factory<AutofillViewAllAccountsLoggerImpl> {
  @Override
  public final AutofillViewAllAccountsLoggerImpl get() {
    // throw null raises a NullPointerException, so every get() call fails instead of returning an
    // instance.
    throw null;
  }
}
