/*
 * Dagger factory declared for RacletteLoggerImpl with empty scope and qualifier metadata; get
 * throws rather than returning an instance.
 */
package com.dorlezo.useractivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RacletteLoggerImpl_Factory implements Factory<RacletteLoggerImpl> {
  @Override
  public final RacletteLoggerImpl get() {
    throw null;
  }
}
