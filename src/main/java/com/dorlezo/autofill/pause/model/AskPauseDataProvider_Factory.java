/*
 * Declares the Dagger Factory type for AskPauseDataProvider, tagged as Dagger-generated and
 * carrying empty scope and qualifier metadata annotations.
 */
package com.dorlezo.autofill.pause.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AskPauseDataProvider_Factory implements Factory<AskPauseDataProvider> {
  @Override
  public final AskPauseDataProvider get() {
    throw null;
  }

}
