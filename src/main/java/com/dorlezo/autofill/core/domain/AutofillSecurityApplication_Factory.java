package com.dorlezo.autofill.core.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AutofillSecurityApplication.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutofillSecurityApplication_Factory implements Factory<AutofillSecurityApplication> {
  @Override
  public final AutofillSecurityApplication get() {
    // get always throws a NullPointerException, so any binding that resolves through it fails.
    throw null;
  }
}
