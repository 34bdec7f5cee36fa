/*
 * Dagger Factory for BackupManager. The static helper fetches the manager through
 * ApplicationContextModule for a given Context.
 */
package com.dorlezo.dagger.singleton;

import android.content.Context;

import android.app.backup.BackupManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvideBackupManagerFactory implements Factory<BackupManager> {
    @Override
    public final BackupManager get() {
        throw null;
    }

  /**
   * Forwards to the module and wraps the result in checkNotNullFromProvides, which returns it as
   * is or throws a NullPointerException when it is null.
   */
  public static BackupManager provideBackupManager(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackupManager(context));
  }
}
