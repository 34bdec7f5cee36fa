/*
 * Dagger Factory for NotificationManager. The static helper fetches the manager from
 * ApplicationContextModule for a supplied Context.
 */
package com.dorlezo.dagger.singleton;

import android.content.Context;

import android.app.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
    @Override
    public final NotificationManager get() {
        throw null;
    }

  /**
   * Calls the module's provideNotificationManager; checkNotNullFromProvides throws a
   * NullPointerException if that returns null and otherwise passes the manager through.
   */
  public static NotificationManager provideNotificationManager(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context));
  }
}
