/*
 * Dagger factory declared for CryptoObjectHelper with empty scope and qualifier metadata; its get
 * method throws rather than returning an instance.
 */
package com.dorlezo.util.hardwaresecurity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CryptoObjectHelper_Factory implements Factory<CryptoObjectHelper> {
  @Override
  public final CryptoObjectHelper get() {
    throw null;
  }
}
