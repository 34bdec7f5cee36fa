/*
 * Abstract base that fills the setting-configuration receiver's fields from the Hilt component on
 * its first onReceive call. The lock plus volatile flag ensure the inject call runs at most once
 * to completion, even under concurrent delivery.
 */
package com.dorlezo.debug.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_SettingConfigurationBroadcastReceiver extends BroadcastReceiver {
    public final Object componentLock = new Object();
    /**
     * Volatile, so the unlocked check on another thread observes a finished injection.
     */
    public volatile boolean injected = false;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Fast path: once injected, onReceive returns without synchronizing.
        if (!this.injected) {
            synchronized (this.componentLock) {
                // Repeated inside the lock because two threads can both pass the first check
                // before either injects.
                if (!this.injected) {
                    ((SettingConfigurationBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((SettingConfigurationBroadcastReceiver) this);
                    // Only set after inject completes, so an exception from inject means the next
                    // broadcast retries.
                    this.injected = true;
                }
            }
        }
    }
}
