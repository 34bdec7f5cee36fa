/*
 * Declares the Dagger Factory type for PausedFormSourcesStrings, tagged as Dagger-generated and
 * carrying empty scope and qualifier metadata annotations.
 */
package com.dorlezo.autofill.pause.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PausedFormSourcesStrings_Factory implements Factory<PausedFormSourcesStrings> {
  @Override
  public final PausedFormSourcesStrings get() {
    throw null;
  }

}
