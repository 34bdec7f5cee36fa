/*
 * Abstract base that injects the concrete fast-login receiver's fields the first time onReceive
 * runs. It uses double-checked locking on componentLock and the injected flag, so injection
 * happens once even when broadcasts arrive on several threads.
 */
package com.dorlezo.debug.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_FastLoginBroadcastReceiver extends BroadcastReceiver {
    public final Object componentLock = new Object();
    /**
     * Volatile, so a thread that sees true also sees the fields written by inject.
     */
    public volatile boolean injected = false;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Unlocked fast path: after the first injection, later broadcasts skip the lock.
        if (!this.injected) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so a thread that waited behind the injecting thread
                // does not inject twice.
                if (!this.injected) {
                    ((FastLoginBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((FastLoginBroadcastReceiver) this);
                    // Set only after inject returns, so if inject throws the flag stays false and
                    // the next broadcast tries again.
                    this.injected = true;
                }
            }
        }
    }
}
