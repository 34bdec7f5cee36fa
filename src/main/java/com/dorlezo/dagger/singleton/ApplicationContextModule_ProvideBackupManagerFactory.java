package com.dorlezo.dagger.singleton;

import android.app.backup.BackupManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the BackupManager binding. Each injection of BackupManager goes through
 * get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvideBackupManagerFactory implements Factory<BackupManager> {
    @Override
    public final BackupManager get() {
        throw null;
    }
}
