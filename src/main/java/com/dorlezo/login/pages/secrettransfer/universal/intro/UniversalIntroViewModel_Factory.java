/*
 * Dagger Factory for UniversalIntroViewModel, annotated as generated, with argument-free scope and
 * qualifier metadata, and holding no fields or providers.
 */
package com.dorlezo.login.pages.secrettransfer.universal.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UniversalIntroViewModel_Factory implements Factory<UniversalIntroViewModel> {
  @Override
  public final UniversalIntroViewModel get() {
    throw null;
  }
}
