/*
 * Dagger Factory typed for SecureArchiveDataImporter that has no fields or providers, so get has
 * no dependencies to pass on.
 */
package com.dorlezo.securearchive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SecureArchiveDataImporter_Factory implements Factory<SecureArchiveDataImporter> {
  @Override
  public SecureArchiveDataImporter get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
