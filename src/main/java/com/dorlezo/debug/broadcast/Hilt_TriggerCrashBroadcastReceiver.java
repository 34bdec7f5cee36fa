/*
 * Abstract base that injects the crash-trigger receiver's fields on the first onReceive, fetching
 * the Hilt component from the context. Double-checked locking with a volatile flag makes that
 * single injection safe when broadcasts overlap.
 */
package com.dorlezo.debug.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_TriggerCrashBroadcastReceiver extends BroadcastReceiver {
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked read sees the true value written inside the lock.
     */
    public volatile boolean injected = false;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Skips the lock entirely once injection has happened.
        if (!this.injected) {
            synchronized (this.componentLock) {
                // A waiting thread re-reads the flag here and finds it already set by the first
                // thread.
                if (!this.injected) {
                    ((TriggerCrashBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((TriggerCrashBroadcastReceiver) this);
                    // Assigned after inject returns; if inject throws, the flag stays false.
                    this.injected = true;
                }
            }
        }
    }
}
