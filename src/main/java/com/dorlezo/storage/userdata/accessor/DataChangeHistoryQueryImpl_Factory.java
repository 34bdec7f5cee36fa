/*
 * Dagger factory providing DataChangeHistoryQueryImpl; injection of that type routes through get.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataChangeHistoryQueryImpl_Factory implements Factory<DataChangeHistoryQueryImpl> {
  @Override
  public DataChangeHistoryQueryImpl get() {
    throw null;
  }
}
