/*
 * Dagger-generated Factory for DataChangeHistorySaverRaclette; it declares no fields or
 * constructor, so it takes no Provider inputs, and get() is its only member.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataChangeHistorySaverRaclette_Factory implements Factory<DataChangeHistorySaverRaclette> {
  @Override
  public DataChangeHistorySaverRaclette get() {
    Object uninitialized = DoubleCheck.c;
    throw null;
  }
}
