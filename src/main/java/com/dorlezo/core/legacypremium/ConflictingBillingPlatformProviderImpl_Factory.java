/*
 * Dagger Factory for ConflictingBillingPlatformProviderImpl; the metadata records no scope, so
 * nothing is cached between requests, and no qualifier, so plain injections of the type resolve
 * here.
 */
package com.dorlezo.core.legacypremium;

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
public final class ConflictingBillingPlatformProviderImpl_Factory implements Factory<ConflictingBillingPlatformProviderImpl> {
  @Override
  public ConflictingBillingPlatformProviderImpl get() {
    throw null;
  }
}
