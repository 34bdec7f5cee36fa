/*
 * Dagger Factory bound to DataSyncImpl; its empty ScopeMetadata and QualifierMetadata annotations
 * mark the binding as unscoped and unqualified, so no instance is shared.
 */
package com.dorlezo.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSyncImpl_Factory implements Factory<DataSyncImpl> {
  @Override
  public DataSyncImpl get() {
    throw null;
  }
}
