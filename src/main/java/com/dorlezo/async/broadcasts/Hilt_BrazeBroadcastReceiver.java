/*
 * Base receiver that injects BrazeBroadcastReceiver's fields the first time a broadcast arrives.
 * onReceive uses double-checked locking: the volatile flag lets later broadcasts skip the lock,
 * and the recheck inside componentLock keeps two concurrent first calls from injecting twice.
 */
package com.dorlezo.async.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_BrazeBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.componentLock) {
                if (!this.injected) {
                    ((BrazeBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.a(context)).injectBrazeBroadcastReceiver((BrazeBroadcastReceiver) this);
                    // Set only after injection returns, so a thread that reads true also sees the
                    // injected fields; if injection throws, the flag stays false and the next
                    // broadcast tries again.
                    this.injected = true;
                }
            }
        }
    }
}
