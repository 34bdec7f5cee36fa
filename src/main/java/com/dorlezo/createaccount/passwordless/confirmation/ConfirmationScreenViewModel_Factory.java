/*
 * Dagger Factory declared for ConfirmationScreenViewModel, carrying scope and qualifier metadata
 * annotations, with no provider fields or constructor arguments.
 */
package com.dorlezo.createaccount.passwordless.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmationScreenViewModel_Factory implements Factory<ConfirmationScreenViewModel> {
  @Override
  public final ConfirmationScreenViewModel get() {
    throw null;
  }
}
