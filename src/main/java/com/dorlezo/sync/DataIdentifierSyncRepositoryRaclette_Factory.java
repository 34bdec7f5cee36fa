/*
 * Dagger factory providing DataIdentifierSyncRepositoryRaclette; the component resolves that type
 * by calling get.
 */
package com.dorlezo.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier values are recorded.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataIdentifierSyncRepositoryRaclette_Factory implements Factory<DataIdentifierSyncRepositoryRaclette> {
  @Override
  public DataIdentifierSyncRepositoryRaclette get() {
    throw null;
  }
}
