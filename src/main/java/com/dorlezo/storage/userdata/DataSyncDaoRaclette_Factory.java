/*
 * Dagger factory registering DataSyncDaoRaclette as a binding that the graph resolves through get.
 */
package com.dorlezo.storage.userdata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata are empty, so the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSyncDaoRaclette_Factory implements Factory<DataSyncDaoRaclette> {
  @Override
  public DataSyncDaoRaclette get() {
    throw null;
  }
}
