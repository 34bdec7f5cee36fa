/*
 * Declares a Dagger Factory for LogStorage; its qualifier and scope metadata annotations carry no
 * values, and get() is the only declared member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.hermes.storage.LogStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrackingModule_ProvideLogStorageFactory implements Factory<LogStorage> {
  @Override
  public LogStorage get() {
    throw null;
  }
}
