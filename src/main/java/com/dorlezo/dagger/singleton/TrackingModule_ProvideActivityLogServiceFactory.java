/*
 * Declares a Dagger Factory for ActivityLogService, marked as generated, with empty qualifier and
 * scope metadata and a single get() member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.hermes.service.ActivityLogService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrackingModule_ProvideActivityLogServiceFactory implements Factory<ActivityLogService> {
  @Override
  public ActivityLogService get() {
    throw null;
  }
}
