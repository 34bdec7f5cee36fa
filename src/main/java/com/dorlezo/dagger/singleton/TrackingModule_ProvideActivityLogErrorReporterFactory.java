/*
 * Declares a Dagger Factory type for ActivityLogErrorReporter, with DaggerGenerated,
 * QualifierMetadata and ScopeMetadata annotations carrying no values, and get() only.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.hermes.service.ActivityLogErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrackingModule_ProvideActivityLogErrorReporterFactory implements Factory<ActivityLogErrorReporter> {
  @Override
  public ActivityLogErrorReporter get() {
    throw null;
  }
}
