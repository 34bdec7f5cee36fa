/*
 * Dagger-generated Factory for AutoFillDataBaseAccess.
 */
package com.dorlezo.autofill.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutoFillDataBaseAccess_Factory implements Factory<AutoFillDataBaseAccess> {
  @Override
  public final AutoFillDataBaseAccess get() {
    // throw null raises a NullPointerException, so every get() call fails instead of returning an
    // instance.
    throw null;
  }
}
