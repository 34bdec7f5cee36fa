/*
 * Dagger Factory that binds the kotlinx Dispatchers.Default dispatcher as a CoroutineDispatcher.
 * get() delegates to the static provider method, so code outside the graph can get the same
 * dispatcher directly.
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
public final class CoroutinesModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    // The dispatcher is passed to Preconditions.b, and the same reference is then returned.
    Preconditions.b(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
  }
}
