/*
 * Declares a Dagger Factory type for AnalyticsLogService, marked as generated, with qualifier and
 * scope metadata carrying no values and only get().
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.hermes.service.AnalyticsLogService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrackingModule_ProvideAnalyticsLogServiceFactory implements Factory<AnalyticsLogService> {
  @Override
  public AnalyticsLogService get() {
    throw null;
  }
}
