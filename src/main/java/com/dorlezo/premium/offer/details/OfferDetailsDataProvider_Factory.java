/*
 * Dagger factory declared for OfferDetailsDataProvider; get() has no normal return path and ends
 * in an exception.
 */
package com.dorlezo.premium.offer.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OfferDetailsDataProvider_Factory implements Factory<OfferDetailsDataProvider> {
  @Override
  public final OfferDetailsDataProvider get() {
    // throw null raises a NullPointerException, so callers get no instance.
    throw null;
  }
}
