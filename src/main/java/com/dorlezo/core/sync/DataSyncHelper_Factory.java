/*
 * Dagger factory for DataSyncHelper; its get() executes throw null, so each call throws a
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
public final class DataSyncHelper_Factory implements Factory<DataSyncHelper> {
  @Override
  public final DataSyncHelper get() {
    throw null;
  }

}
