/*
 * Dagger Factory type for CredentialManagerHandlerImpl, carrying scope and qualifier metadata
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
public final class CredentialManagerHandlerImpl_Factory implements Factory<CredentialManagerHandlerImpl> {
  @Override
  public final CredentialManagerHandlerImpl get() {
    throw null;
  }
}
