/*
 * Dagger factory binding SyncVaultImplRaclette, which the component obtains through get.
 */
package com.dorlezo.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata annotations declare no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncVaultImplRaclette_Factory implements Factory<SyncVaultImplRaclette> {
  @Override
  public SyncVaultImplRaclette get() {
    throw null;
  }
}
