/*
 * Declares a Dagger Factory for EmptyWebsiteWarningViewProxy. The component builds the proxy
 * itself from the activity, the shared presenter and the entry point's navigator.
 */
package com.dorlezo.autofill.emptywebsitewarning.view;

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
public final class EmptyWebsiteWarningViewProxy_Factory implements Factory<EmptyWebsiteWarningViewProxy> {
  @Override
  public EmptyWebsiteWarningViewProxy get() {
    throw null;
  }
}
