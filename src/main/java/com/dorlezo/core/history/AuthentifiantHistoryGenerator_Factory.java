/*
 * Dagger Factory through which components obtain AuthentifiantHistoryGenerator; its metadata
 * annotations carry no scope or qualifier, so plain requests for the type match this binding.
 */
package com.dorlezo.core.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthentifiantHistoryGenerator_Factory implements Factory<AuthentifiantHistoryGenerator> {
  @Override
  public AuthentifiantHistoryGenerator get() {
    throw null;
  }
}
