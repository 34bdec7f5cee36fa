/*
 * Declares a Dagger Factory for EmptyWebsiteWarningDataProvider. The component in this package
 * builds that type itself, inside its SwitchingProvider, from the entry point's repository.
 */
package com.dorlezo.autofill.emptywebsitewarning.domain;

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
public final class EmptyWebsiteWarningDataProvider_Factory implements Factory<EmptyWebsiteWarningDataProvider> {
  @Override
  public EmptyWebsiteWarningDataProvider get() {
    throw null;
  }
}
