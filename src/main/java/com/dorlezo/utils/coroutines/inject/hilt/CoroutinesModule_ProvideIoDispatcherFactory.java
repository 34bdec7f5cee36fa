/*
 * Dagger Factory that binds the kotlinx Dispatchers.IO dispatcher as a CoroutineDispatcher. get()
 * only delegates to the static provider method, which can also be called without a factory
 * instance.
 */
package com.dorlezo.utils.coroutines.inject.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoroutinesModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    CoroutineDispatcher io = Dispatchers.getIO();
    // The IO dispatcher is passed to Preconditions.b, and the same reference is then returned.
    Preconditions.b(io);
    return io;
  }

  public static final class InstanceHolder {
  }
}
