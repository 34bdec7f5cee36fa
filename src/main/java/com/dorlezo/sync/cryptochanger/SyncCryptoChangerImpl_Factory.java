/*
 * Dagger factory supplying SyncCryptoChangerImpl, which the component resolves through get.
 */
package com.dorlezo.sync.cryptochanger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is declared for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncCryptoChangerImpl_Factory implements Factory<SyncCryptoChangerImpl> {
  @Override
  public SyncCryptoChangerImpl get() {
    throw null;
  }
}
