/*
 * Dagger Factory that binds the immediate form of the kotlinx main dispatcher as a
 * CoroutineDispatcher. Work already on the main thread runs at once rather than being queued
 * again. get() delegates to the static provider.
 */
package com.dorlezo.utils.coroutines.inject.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoroutinesModule_ProvideMainImmediateCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainImmediateDispatcher();
  }

  public static CoroutineDispatcher provideMainImmediateDispatcher() {
    // The immediate dispatcher is read from the main dispatcher, so it depends on the same
    // main-thread setup.
    MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
    Preconditions.b(immediate);
    return immediate;
  }

  public static final class InstanceHolder {
  }
}
