/*
 * Dagger Factory type for CredentialLoaderImpl, carrying scope and qualifier metadata annotations
 * and holding no provider fields.
 */
package com.dorlezo.credentialmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialLoaderImpl_Factory implements Factory<CredentialLoaderImpl> {
  @Override
  public final CredentialLoaderImpl get() {
    throw null;
  }
}
