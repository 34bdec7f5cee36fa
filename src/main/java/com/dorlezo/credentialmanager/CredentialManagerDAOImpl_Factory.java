/*
 * Dagger Factory type for CredentialManagerDAOImpl, carrying scope and qualifier metadata
 * annotations and holding no provider fields.
 */
package com.dorlezo.credentialmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialManagerDAOImpl_Factory implements Factory<CredentialManagerDAOImpl> {
  @Override
  public final CredentialManagerDAOImpl get() {
    throw null;
  }
}
