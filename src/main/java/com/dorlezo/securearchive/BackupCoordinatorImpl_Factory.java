/*
 * Dagger Factory declared for BackupCoordinatorImpl with no fields or providers, so get has
 * nothing to hand to a constructor.
 */
package com.dorlezo.securearchive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BackupCoordinatorImpl_Factory implements Factory<BackupCoordinatorImpl> {
  @Override
  public BackupCoordinatorImpl get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
