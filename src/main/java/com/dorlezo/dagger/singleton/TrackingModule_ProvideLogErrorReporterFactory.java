/*
 * Declares a Dagger Factory for AnalyticsErrorReporter under the log-error-reporter provision,
 * with qualifier and scope metadata left without values.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.hermes.service.AnalyticsErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrackingModule_ProvideLogErrorReporterFactory implements Factory<AnalyticsErrorReporter> {
  @Override
  public AnalyticsErrorReporter get() {
    throw null;
  }
}
