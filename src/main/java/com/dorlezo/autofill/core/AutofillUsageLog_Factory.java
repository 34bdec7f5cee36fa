package com.dorlezo.autofill.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AutofillUsageLog.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutofillUsageLog_Factory implements Factory<AutofillUsageLog> {
  @Override
  public final AutofillUsageLog get() {
    // Always throws a NullPointerException; callers never receive an AutofillUsageLog from it.
    throw null;
  }

}
