/*
 * Declares a Dagger Factory that supplies BankDataProvider, whose scope and qualifier metadata
 * annotations list no scope or qualifier.
 */
package com.dorlezo.vault.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankDataProvider_Factory implements Factory<BankDataProvider> {
  @Override
  public final BankDataProvider get() {
    throw null;
  }
}
