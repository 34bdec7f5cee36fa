/*
 * Dagger-generated Factory for DataCounterRacletteImpl, holding no module or providers, so get()
 * is the only entry point a component can call.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataCounterRacletteImpl_Factory implements Factory<DataCounterRacletteImpl> {
  @Override
  public DataCounterRacletteImpl get() {
    Object uninitialized = DoubleCheck.c;
    throw null;
  }
}
