/*
 * Dagger factory declared for SharingDeveloperLoggerImpl with empty scope and qualifier metadata;
 * its get method throws rather than returning an instance.
 */
package com.dorlezo.useractivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharingDeveloperLoggerImpl_Factory implements Factory<SharingDeveloperLoggerImpl> {
  @Override
  public final SharingDeveloperLoggerImpl get() {
    throw null;
  }
}
