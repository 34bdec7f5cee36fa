/*
 * Dagger-generated Factory for ChangePausePresenter.
 */
package com.dorlezo.autofill.changepause.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangePausePresenter_Factory implements Factory<ChangePausePresenter> {
  @Override
  public final ChangePausePresenter get() {
    // throw null raises a NullPointerException, so every get() call fails instead of returning an
    // instance.
    throw null;
  }
}
