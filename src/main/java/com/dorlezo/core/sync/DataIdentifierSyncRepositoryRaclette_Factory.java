/*
 * Dagger factory for DataIdentifierSyncRepositoryRaclette; its get() executes throw null, so each
 * call throws a NullPointerException and returns nothing.
 */
package com.dorlezo.core.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataIdentifierSyncRepositoryRaclette_Factory implements Factory<DataIdentifierSyncRepositoryRaclette> {
  @Override
  public final DataIdentifierSyncRepositoryRaclette get() {
    throw null;
  }
}
