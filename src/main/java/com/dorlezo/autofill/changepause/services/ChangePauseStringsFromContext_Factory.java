/*
 * Dagger-generated Factory for ChangePauseStringsFromContext.
 */
package com.dorlezo.autofill.changepause.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangePauseStringsFromContext_Factory implements Factory<ChangePauseStringsFromContext> {
  @Override
  public final ChangePauseStringsFromContext get() {
    // throw null raises a NullPointerException, so every get() call fails instead of returning an
    // instance.
    throw null;
  }
}
