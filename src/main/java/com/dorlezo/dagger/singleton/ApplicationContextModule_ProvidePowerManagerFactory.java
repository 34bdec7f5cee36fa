/*
 * Dagger Factory for PowerManager. The static helper obtains the manager from
 * ApplicationContextModule for a supplied Context.
 */
package com.dorlezo.dagger.singleton;

import android.content.Context;

import android.os.PowerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
    @Override
    public final PowerManager get() {
        throw null;
    }

  /**
   * Forwards to the module's providePowerManager; a null result makes checkNotNullFromProvides
   * throw a NullPointerException instead of returning it.
   */
  public static PowerManager providePowerManager(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePowerManager(context));
  }
}
