/*
 * Dagger Factory for ActivityManager. The static helper obtains the manager from an
 * ApplicationContextModule instance for a given Context.
 */
package com.dorlezo.dagger.singleton;

import android.content.Context;

import android.app.ActivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
    @Override
    public final ActivityManager get() {
        throw null;
    }

  /**
   * Delegates to the module, then checkNotNullFromProvides throws a NullPointerException if the
   * module returned null and otherwise passes the value through unchanged.
   */
  public static ActivityManager provideActivityManager(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityManager(context));
  }
}
