/*
 * Dagger-generated Factory for AutofillLinkServiceLoggerImpl.
 */
package com.dorlezo.autofill.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutofillLinkServiceLoggerImpl_Factory implements Factory<AutofillLinkServiceLoggerImpl> {
  @Override
  public final AutofillLinkServiceLoggerImpl get() {
    // throw null raises a NullPointerException, so every get() call fails instead of returning an
    // instance.
    throw null;
  }
}
