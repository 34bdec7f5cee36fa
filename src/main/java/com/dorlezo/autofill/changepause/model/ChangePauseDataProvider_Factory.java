/*
 * Dagger-generated Factory for ChangePauseDataProvider.
 */
package com.dorlezo.autofill.changepause.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangePauseDataProvider_Factory implements Factory<ChangePauseDataProvider> {
  @Override
  public final ChangePauseDataProvider get() {
    // throw null raises a NullPointerException, so every get() call fails instead of returning an
    // instance.
    throw null;
  }
}
