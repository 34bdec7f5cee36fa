/*
 * Dagger Factory type for CredentialManagerLockerImpl, carrying scope and qualifier metadata
 * annotations and holding no provider fields of its own.
 */
package com.dorlezo.credentialmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialManagerLockerImpl_Factory implements Factory<CredentialManagerLockerImpl> {
  @Override
  public final CredentialManagerLockerImpl get() {
    throw null;
  }
}
