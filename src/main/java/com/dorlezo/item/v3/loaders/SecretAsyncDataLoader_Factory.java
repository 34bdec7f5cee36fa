/*
 * Dagger factory binding for SecretAsyncDataLoader; the generated component reaches it through the
 * Factory interface and its get() method.
 */
package com.dorlezo.item.v3.loaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecretAsyncDataLoader_Factory implements Factory<SecretAsyncDataLoader> {
  @Override
  public SecretAsyncDataLoader get() {
    throw null;
  }
}
