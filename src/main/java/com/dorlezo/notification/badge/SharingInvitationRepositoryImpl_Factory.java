/*
 * Declares the Dagger Factory binding for SharingInvitationRepositoryImpl. It carries Dagger's
 * scope and qualifier metadata annotations and suppresses the unchecked, rawtypes and
 * Kotlin-internal warnings.
 */
package com.dorlezo.notification.badge;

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
public final class SharingInvitationRepositoryImpl_Factory implements Factory<SharingInvitationRepositoryImpl> {
  @Override
  public SharingInvitationRepositoryImpl get() {
    throw null;
  }
}
