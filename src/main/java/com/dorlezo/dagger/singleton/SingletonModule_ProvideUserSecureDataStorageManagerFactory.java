/*
 * Dagger factory for UserSecureStorageManager belonging to the singleton module; its get()
 * executes throw null, so each call throws a NullPointerException rather than returning an
 * instance.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.storage.securestorage.UserSecureStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingletonModule_ProvideUserSecureDataStorageManagerFactory implements Factory<UserSecureStorageManager> {
  @Override
  public final UserSecureStorageManager get() {
    throw null;
  }
}
