/*
 * Dagger Factory for ChooseTypeViewModel, annotated as generated, with argument-free scope and
 * qualifier metadata, and no fields or providers.
 */
package com.dorlezo.login.pages.secrettransfer.choosetype;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseTypeViewModel_Factory implements Factory<ChooseTypeViewModel> {
  @Override
  public final ChooseTypeViewModel get() {
    throw null;
  }
}
