/*
 * Declares the Dagger Factory type for OfferListDataProvider, annotated as generated and carrying
 * scope and qualifier metadata for the component graph.
 */
package com.dorlezo.premium.offer.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferListDataProvider_Factory implements Factory<OfferListDataProvider> {
  @Override
  public final OfferListDataProvider get() {
    throw null;
  }
}
