/*
 * Dagger Factory for CrashReporterLogger that takes no dependencies and constructs the logger
 * directly.
 */
package com.dorlezo.crashreport;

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
public final class CrashReporterLogger_Factory implements Factory<CrashReporterLogger> {
  @Override
  public CrashReporterLogger get() {
    // The binding is unscoped, so every call returns a separate logger built with the same
    // constant argument.
    return new CrashReporterLogger(0);
  }

  public static final class InstanceHolder {
  }
}
