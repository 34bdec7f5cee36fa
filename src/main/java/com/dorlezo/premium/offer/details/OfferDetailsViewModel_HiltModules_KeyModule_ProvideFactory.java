/*
 * Dagger factory for the KeyModule provider, returning the Boolean that marks
 * OfferDetailsViewModel in Hilt's view model key set.
 */
package com.dorlezo.premium.offer.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always the shared TRUE constant, so no object is allocated.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
