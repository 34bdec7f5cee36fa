/*
 * Dagger Factory for the androidx LocalBroadcastManager. The static helper obtains the instance
 * through ApplicationContextModule for a given Context.
 */
package com.dorlezo.dagger.singleton;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
    @Override
    public final LocalBroadcastManager get() {
        throw null;
    }

  /**
   * Delegates to the module's provideLocalBroadcastManager and wraps the result in
   * checkNotNullFromProvides, which throws a NullPointerException on null and otherwise returns
   * the value unchanged.
   */
  public static LocalBroadcastManager provideLocalBroadcastManager(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalBroadcastManager(context));
  }
}
