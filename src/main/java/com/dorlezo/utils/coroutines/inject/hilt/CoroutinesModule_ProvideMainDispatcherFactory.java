/*
 * Dagger Factory that binds the kotlinx main-thread dispatcher, widened from
 * MainCoroutineDispatcher to CoroutineDispatcher. get() delegates to the static provider method,
 * which callers may also use directly.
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
public final class CoroutinesModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    MainCoroutineDispatcher main = Dispatchers.getMain();
    // The main dispatcher is passed to Preconditions.b, and the same reference is then returned.
    Preconditions.b(main);
    return main;
  }

  public static final class InstanceHolder {
  }
}
