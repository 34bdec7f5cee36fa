/*
 * Declares the Dagger Factory binding for AutoFillNotificationCreator. It carries Dagger's scope
 * and qualifier metadata annotations and suppresses the unchecked, rawtypes and Kotlin-internal
 * warnings.
 */
package com.dorlezo.notification.creator;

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
public final class AutoFillNotificationCreator_Factory implements Factory<AutoFillNotificationCreator> {
  @Override
  public AutoFillNotificationCreator get() {
    throw null;
  }
}
