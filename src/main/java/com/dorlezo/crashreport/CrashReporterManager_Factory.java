/*
 * Dagger Factory for CrashReporterManager; its metadata names javax.inject.Singleton, so a
 * component holding this binding keeps one shared instance.
 */
package com.dorlezo.crashreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashReporterManager_Factory implements Factory<CrashReporterManager> {
  @Override
  public CrashReporterManager get() {
    throw null;
  }
}
