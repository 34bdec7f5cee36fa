/*
 * Dagger factory binding for CredentialAsyncDataLoader, typed as
 * Factory<CredentialAsyncDataLoader> so a generated component requests the loader through its
 * get() method.
 */
package com.dorlezo.item.v3.loaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialAsyncDataLoader_Factory implements Factory<CredentialAsyncDataLoader> {
  @Override
  public CredentialAsyncDataLoader get() {
    throw null;
  }
}
