/*
 * Dagger-generated Factory for DataChangeHistoryQueryRacletteImpl; it declares no fields, so no
 * dependencies are wired into it.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataChangeHistoryQueryRacletteImpl_Factory implements Factory<DataChangeHistoryQueryRacletteImpl> {
  @Override
  public DataChangeHistoryQueryRacletteImpl get() {
    throw null;
  }
}
