/*
 * Dagger factory that builds RemoteKeyIdGeneratorImpl with its no-argument constructor, needing no
 * other dependencies.
 */
package com.dorlezo.sync.cryptochanger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteKeyIdGeneratorImpl_Factory implements Factory<RemoteKeyIdGeneratorImpl> {
  /**
   * Returns a fresh instance on every call; nothing is cached between calls.
   */
  @Override
  public RemoteKeyIdGeneratorImpl get() {
    return new RemoteKeyIdGeneratorImpl();
  }


  public static final class InstanceHolder {
  }
}
