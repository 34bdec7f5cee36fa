/*
 * Dagger Factory for ConfirmEmailViewModel, annotated as generated, with argument-free scope and
 * qualifier metadata, and holding no fields or providers.
 */
package com.dorlezo.login.pages.secrettransfer.confirmemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmEmailViewModel_Factory implements Factory<ConfirmEmailViewModel> {
  @Override
  public final ConfirmEmailViewModel get() {
    throw null;
  }
}
