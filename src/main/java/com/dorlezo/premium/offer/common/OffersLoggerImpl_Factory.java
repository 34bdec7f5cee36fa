/*
 * Dagger factory declared for OffersLoggerImpl; get() has no normal return path and ends in an
 * exception.
 */
package com.dorlezo.premium.offer.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OffersLoggerImpl_Factory implements Factory<OffersLoggerImpl> {
  @Override
  public final OffersLoggerImpl get() {
    // throw null raises a NullPointerException, so callers get no instance.
    throw null;
  }
}
