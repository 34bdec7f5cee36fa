/*
 * Dagger Factory for CurrentPlanStatusProviderImpl, unscoped per its empty scope metadata; get
 * runs throw null, so every call raises NullPointerException.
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
public final class CurrentPlanStatusProviderImpl_Factory implements Factory<CurrentPlanStatusProviderImpl> {
  @Override
  public final CurrentPlanStatusProviderImpl get() {
    throw null;
  }
}
