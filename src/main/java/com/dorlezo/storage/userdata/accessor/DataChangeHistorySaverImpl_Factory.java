/*
 * Dagger factory providing DataChangeHistorySaverImpl to the graph through its single get method.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata annotations: the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataChangeHistorySaverImpl_Factory implements Factory<DataChangeHistorySaverImpl> {
  @Override
  public DataChangeHistorySaverImpl get() {
    Providers.a();
    throw null;
  }
}
