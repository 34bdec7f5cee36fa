/*
 * Declares the Dagger Factory type for MutexPausedFormSourcesProvider, tagged as Dagger-generated
 * and carrying empty scope and qualifier metadata annotations.
 */
package com.dorlezo.autofill.pause.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MutexPausedFormSourcesProvider_Factory implements Factory<MutexPausedFormSourcesProvider> {
  @Override
  public final MutexPausedFormSourcesProvider get() {
    throw null;
  }

}
