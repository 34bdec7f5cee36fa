/*
 * Dagger factory declared for StoreOffersFormatterImpl; get() has no normal return path and ends
 * in an exception.
 */
package com.dorlezo.premium.offer.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class StoreOffersFormatterImpl_Factory implements Factory<StoreOffersFormatterImpl> {
  @Override
  public final StoreOffersFormatterImpl get() {
    // throw null raises a NullPointerException, so callers get no instance.
    throw null;
  }
}
