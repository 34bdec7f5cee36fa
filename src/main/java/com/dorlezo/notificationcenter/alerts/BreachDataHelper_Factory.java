/*
 * Declares the Dagger Factory binding for BreachDataHelper, with Dagger scope and qualifier
 * metadata and the unchecked, rawtypes and Kotlin-internal warnings suppressed.
 */
package com.dorlezo.notificationcenter.alerts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BreachDataHelper_Factory implements Factory<BreachDataHelper> {
  @Override
  public BreachDataHelper get() {
    throw null;
  }
}
