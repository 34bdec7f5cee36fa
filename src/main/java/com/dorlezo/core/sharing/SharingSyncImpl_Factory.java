/*
 * Dagger Factory for SharingSyncImpl, whose empty scope and qualifier metadata describe an
 * unscoped binding of the bare type with no caching.
 */
package com.dorlezo.core.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingSyncImpl_Factory implements Factory<SharingSyncImpl> {
  @Override
  public SharingSyncImpl get() {
    throw null;
  }
}
