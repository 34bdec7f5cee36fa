/*
 * Dagger Factory declared for SecureArchiveManager with no fields or providers; its single get
 * method is its only member.
 */
package com.dorlezo.securearchive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SecureArchiveManager_Factory implements Factory<SecureArchiveManager> {
  @Override
  public SecureArchiveManager get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
