/*
 * Declares a Dagger Factory for AnalyticsIdRepository; its qualifier and scope metadata
 * annotations are empty, and get() is the only member it declares.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.hermes.AnalyticsIdRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrackingModule_ProvideAnalyticsIdRepositoryFactory implements Factory<AnalyticsIdRepository> {
  @Override
  public AnalyticsIdRepository get() {
    throw null;
  }
}
