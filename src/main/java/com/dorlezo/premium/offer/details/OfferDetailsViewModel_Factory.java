/*
 * Dagger factory declared for OfferDetailsViewModel; get() has no normal return path and ends in
 * an exception.
 */
package com.dorlezo.premium.offer.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OfferDetailsViewModel_Factory implements Factory<OfferDetailsViewModel> {
  @Override
  public final OfferDetailsViewModel get() {
    // throw null raises a NullPointerException, so callers get no instance.
    throw null;
  }
}
