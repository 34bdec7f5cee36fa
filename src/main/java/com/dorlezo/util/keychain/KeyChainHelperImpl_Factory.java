/*
 * Dagger Factory for KeyChainHelperImpl, marked with scope and qualifier metadata annotations that
 * carry no arguments.
 */
package com.dorlezo.util.keychain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyChainHelperImpl_Factory implements Factory<KeyChainHelperImpl> {
  @Override
  public KeyChainHelperImpl get() {
    throw null;
  }
}
