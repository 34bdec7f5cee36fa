/*
 * Supplies EmptyWebsiteWarningActivityIntentProvider objects through Dagger's Factory contract.
 */
package com.dorlezo.autofill.emptywebsitewarning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmptyWebsiteWarningActivityIntentProvider_Factory implements Factory<EmptyWebsiteWarningActivityIntentProvider> {
  @Override
  public EmptyWebsiteWarningActivityIntentProvider get() {
    // Builds a new object on each call and caches nothing, so two get() calls return two distinct
    // instances unless a caller wraps this factory in a caching provider.
    return new EmptyWebsiteWarningActivityIntentProvider(0);
  }

  public static final class InstanceHolder {
  }
}
