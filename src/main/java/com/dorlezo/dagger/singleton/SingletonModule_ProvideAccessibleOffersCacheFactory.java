/*
 * Declares a Dagger Factory for StoreOffersCache under the accessible-offers binding, with empty
 * qualifier and scope metadata and a single get() member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.premium.StoreOffersCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SingletonModule_ProvideAccessibleOffersCacheFactory implements Factory<StoreOffersCache> {
  @Override
  public StoreOffersCache get() {
    throw null;
  }
}
