/*
 * Dagger Factory for RecoveryHelpViewModel, annotated as generated, with argument-free scope and
 * qualifier metadata, and no fields or providers.
 */
package com.dorlezo.login.pages.secrettransfer.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecoveryHelpViewModel_Factory implements Factory<RecoveryHelpViewModel> {
  @Override
  public final RecoveryHelpViewModel get() {
    throw null;
  }
}
