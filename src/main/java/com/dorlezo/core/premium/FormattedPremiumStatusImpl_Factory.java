/*
 * Dagger Factory for FormattedPremiumStatusImpl, unscoped per its empty scope metadata; get runs
 * throw null, so every call raises NullPointerException.
 */
package com.dorlezo.core.premium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FormattedPremiumStatusImpl_Factory implements Factory<FormattedPremiumStatusImpl> {
  @Override
  public final FormattedPremiumStatusImpl get() {
    throw null;
  }
}
