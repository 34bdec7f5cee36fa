/*
 * Dagger factory through which DataSaverImpl is resolved, using the Factory get contract.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Declares no scope or qualifier values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSaverImpl_Factory implements Factory<DataSaverImpl> {
  @Override
  public DataSaverImpl get() {
    throw null;
  }
}
