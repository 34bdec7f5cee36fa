/*
 * Dagger factory supplying LegacyCryptoMigrationHelper to the dependency graph through get.
 */
package com.dorlezo.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither scope nor qualifier is declared for it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyCryptoMigrationHelper_Factory implements Factory<LegacyCryptoMigrationHelper> {
  @Override
  public LegacyCryptoMigrationHelper get() {
    throw null;
  }
}
