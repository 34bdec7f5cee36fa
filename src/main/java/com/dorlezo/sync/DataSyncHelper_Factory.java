/*
 * Dagger factory through which DataSyncHelper is resolved via get.
 */
package com.dorlezo.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata: the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSyncHelper_Factory implements Factory<DataSyncHelper> {
  @Override
  public DataSyncHelper get() {
    throw null;
  }
}
