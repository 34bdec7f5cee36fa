/*
 * Dagger factory for LegacyCryptoMigrationHelper; its get() executes throw null, so each call
 * throws a NullPointerException instead of returning.
 */
package com.dorlezo.core.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyCryptoMigrationHelper_Factory implements Factory<LegacyCryptoMigrationHelper> {
  @Override
  public final LegacyCryptoMigrationHelper get() {
    throw null;
  }

}
