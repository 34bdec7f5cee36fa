package com.dorlezo.async.broadcasts;

import com.dorlezo.analytics.install.InstallTrackingManager;
import com.dorlezo.async.SyncBroadcastManager;
import com.dorlezo.logger.AdjustWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
public final class InstallReceiver_MembersInjector implements MembersInjector<InstallReceiver> {
    public static void injectAdjustWrapper(InstallReceiver installReceiver, AdjustWrapper adjustWrapper) {
        installReceiver.adjustWrapper = adjustWrapper;
    }

    /**
     * The scope and the dispatcher arrive through separate setters, and nothing here ties one to
     * the other.
     */
    public static void injectCoroutineScope(InstallReceiver installReceiver, CoroutineScope coroutineScope) {
        installReceiver.coroutineScope = coroutineScope;
    }

    public static void injectCoroutineDispatcher(InstallReceiver installReceiver, CoroutineDispatcher coroutineDispatcher) {
        installReceiver.coroutineDispatcher = coroutineDispatcher;
    }

    public static void injectInstallTrackingManager(InstallReceiver installReceiver, InstallTrackingManager installTrackingManager) {
        installReceiver.installTrackingManager = installTrackingManager;
    }

    public static void injectSyncBroadcastManager(InstallReceiver installReceiver, SyncBroadcastManager syncBroadcastManager) {
        installReceiver.syncBroadcastManager = syncBroadcastManager;
    }
}
