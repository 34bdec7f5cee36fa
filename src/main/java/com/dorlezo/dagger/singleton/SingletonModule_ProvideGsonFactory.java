/*
 * Dagger Factory for Gson. The static provideGson routes through a given SingletonModule instance
 * instead of relying on state in this factory.
 */
package com.dorlezo.dagger.singleton;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SingletonModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    throw null;
  }

  /**
   * Calls the module's provideGson(); checkNotNullFromProvides throws if that returns null, so a
   * null Gson never leaves this method.
   */
  public static Gson provideGson(SingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
