/*
 * Declares a Dagger Factory for CreateAccountViewModel, with Dagger's generated, scope and
 * qualifier metadata annotations, exposing instances through get().
 */
package com.dorlezo.autofill.createaccount.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  @Override
  public final CreateAccountViewModel get() {
    throw null;
  }
}
