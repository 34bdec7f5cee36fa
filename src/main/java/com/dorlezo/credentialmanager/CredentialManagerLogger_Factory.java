/*
 * Dagger Factory type for CredentialManagerLogger, carrying scope and qualifier metadata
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
public final class CredentialManagerLogger_Factory implements Factory<CredentialManagerLogger> {
  @Override
  public final CredentialManagerLogger get() {
    throw null;
  }
}
