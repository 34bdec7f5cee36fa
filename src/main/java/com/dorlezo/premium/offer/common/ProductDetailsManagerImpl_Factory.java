/*
 * Dagger factory declared for ProductDetailsManagerImpl; get() has no normal return path and ends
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
public final class ProductDetailsManagerImpl_Factory implements Factory<ProductDetailsManagerImpl> {
  @Override
  public final ProductDetailsManagerImpl get() {
    // throw null raises a NullPointerException, so callers get no instance.
    throw null;
  }
}
