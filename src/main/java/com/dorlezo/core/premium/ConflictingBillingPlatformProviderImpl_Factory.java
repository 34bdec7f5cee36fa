/*
 * Dagger Factory for ConflictingBillingPlatformProviderImpl, unscoped per its empty scope
 * metadata; get runs throw null, so every call raises NullPointerException instead of returning a
 * provider.
 */
package com.dorlezo.core.premium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConflictingBillingPlatformProviderImpl_Factory implements Factory<ConflictingBillingPlatformProviderImpl> {
  @Override
  public final ConflictingBillingPlatformProviderImpl get() {
    throw null;
  }
}
