/*
 * Dagger-generated Factory for FrequentSearchRacletteImpl; it has no fields, so nothing is
 * injected into it.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FrequentSearchRacletteImpl_Factory implements Factory<FrequentSearchRacletteImpl> {
  @Override
  public FrequentSearchRacletteImpl get() {
    throw null;
  }
}
