/*
 * Assigns the five dependencies of an InstallReceiver: Adjust wrapper, coroutine scope, coroutine
 * dispatcher, install tracking manager and sync broadcast manager. Providers are stored when the
 * injector is built, and injectMembers takes one value from each provider per call and passes it
 * to the matching static setter, which writes one receiver field.
 */
package com.dorlezo.async.broadcasts;

import com.dorlezo.analytics.install.InstallTrackingManager;
import com.dorlezo.async.SyncBroadcastManager;
import com.dorlezo.logger.AdjustWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
public final class InstallReceiver_MembersInjector implements MembersInjector<InstallReceiver> {
    /**
     * Providers rather than values are kept, so no dependency is resolved until injectMembers
     * runs.
     */
    private final Provider<AdjustWrapper> adjustWrapperProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;
    private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;
    private final Provider<InstallTrackingManager> installTrackingManagerProvider;
    private final Provider<SyncBroadcastManager> syncBroadcastManagerProvider;

    /**
     * Stores the providers as given; none is called here.
     */
    public InstallReceiver_MembersInjector(Provider<AdjustWrapper> adjustWrapperProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<InstallTrackingManager> installTrackingManagerProvider, Provider<SyncBroadcastManager> syncBroadcastManagerProvider) {
        this.adjustWrapperProvider = adjustWrapperProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
        this.installTrackingManagerProvider = installTrackingManagerProvider;
        this.syncBroadcastManagerProvider = syncBroadcastManagerProvider;
    }

    /**
     * Static equivalent of the constructor, passing the five providers through in the same order.
     */
    public static MembersInjector<InstallReceiver> create(Provider<AdjustWrapper> adjustWrapperProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<InstallTrackingManager> installTrackingManagerProvider, Provider<SyncBroadcastManager> syncBroadcastManagerProvider) {
        return new InstallReceiver_MembersInjector(adjustWrapperProvider, coroutineScopeProvider, coroutineDispatcherProvider, installTrackingManagerProvider, syncBroadcastManagerProvider);
    }

    @Override
    public void injectMembers(InstallReceiver instance) {
        // Fields are set in a fixed order with one get call per provider; if a provider throws,
        // the fields after it stay unset on that receiver.
        injectAdjustWrapper(instance, adjustWrapperProvider.get());
        injectCoroutineScope(instance, coroutineScopeProvider.get());
        injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
        injectInstallTrackingManager(instance, installTrackingManagerProvider.get());
        injectSyncBroadcastManager(instance, syncBroadcastManagerProvider.get());
    }
    /**
     * Public and static so each field can also be set from outside without an injector instance;
     * every setter writes exactly one field and does nothing else.
     */
    public static void injectAdjustWrapper(InstallReceiver installReceiver, AdjustWrapper adjustWrapper) {
        installReceiver.adjustWrapper = adjustWrapper;
    }

    /**
     * The scope and the dispatcher below are injected separately, so a receiver can hold a
     * dispatcher that differs from the one its scope's context uses.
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

    /**
     * Last in injectMembers, so it runs only if the four earlier providers returned without
     * throwing.
     */
    public static void injectSyncBroadcastManager(InstallReceiver installReceiver, SyncBroadcastManager syncBroadcastManager) {
        installReceiver.syncBroadcastManager = syncBroadcastManager;
    }
}
