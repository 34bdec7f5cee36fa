/*
 * Dagger Factory type for CredentialManagerIntentImpl, carrying scope and qualifier metadata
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
public final class CredentialManagerIntentImpl_Factory implements Factory<CredentialManagerIntentImpl> {
  @Override
  public final CredentialManagerIntentImpl get() {
    throw null;
  }
}
