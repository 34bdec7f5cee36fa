package com.dorlezo.dagger.singleton;

import android.app.DownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the DownloadManager binding. Each injection of DownloadManager goes through
 * get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
    @Override
    public final DownloadManager get() {
        throw null;
    }
}
