/*
 * Dagger Factory for DownloadManager. The static helper obtains the manager from
 * ApplicationContextModule for a supplied Context.
 */
package com.dorlezo.dagger.singleton;

import android.content.Context;

import android.app.DownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
    @Override
    public final DownloadManager get() {
        throw null;
    }

  /**
   * Calls the module, then checkNotNullFromProvides throws a NullPointerException if the manager
   * is null and otherwise hands back the same reference.
   */
  public static DownloadManager provideDownloadManager(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(context));
  }
}
