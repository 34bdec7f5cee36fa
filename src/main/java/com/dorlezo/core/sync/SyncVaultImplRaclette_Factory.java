/*
 * Dagger factory for SyncVaultImplRaclette; its get() executes throw null, so each call throws a
 * NullPointerException.
 */
package com.dorlezo.core.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncVaultImplRaclette_Factory implements Factory<SyncVaultImplRaclette> {
  @Override
  public final SyncVaultImplRaclette get() {
    throw null;
  }
}
