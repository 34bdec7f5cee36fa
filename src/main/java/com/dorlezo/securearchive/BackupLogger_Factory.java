/*
 * Dagger Factory typed for BackupLogger that keeps no fields or providers; get is its only member.
 */
package com.dorlezo.securearchive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BackupLogger_Factory implements Factory<BackupLogger> {
  @Override
  public BackupLogger get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
