/*
 * Dagger Factory declared for BackupViewModel with no fields or providers, leaving get nothing to
 * build it from.
 */
package com.dorlezo.securearchive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BackupViewModel_Factory implements Factory<BackupViewModel> {
  @Override
  public BackupViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
