/*
 * Dagger Factory for AlarmManager. The static helper asks ApplicationContextModule for the manager
 * that belongs to a Context.
 */
package com.dorlezo.dagger.singleton;

import android.content.Context;

import android.app.AlarmManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
    @Override
    public final AlarmManager get() {
        throw null;
    }

  /**
   * Delegates to the module's provideAlarmManager; a null result makes checkNotNullFromProvides
   * throw a NullPointerException instead of being returned.
   */
  public static AlarmManager provideAlarmManager(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmManager(context));
  }
}
