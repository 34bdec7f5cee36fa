/*
 * Dagger Factory for DataSyncNotification, declaring neither a scope nor a qualifier, so the
 * component goes to it afresh for every injection of the type.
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
public final class DataSyncNotification_Factory implements Factory<DataSyncNotification> {
  @Override
  public DataSyncNotification get() {
    throw null;
  }
}
