/*
 * Base receiver that injects InstallReceiver's fields the first time onReceive runs. The volatile
 * injected flag is read without the lock on the fast path and read again under componentLock, so
 * exactly one thread performs the injection.
 */
package com.dorlezo.async.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_InstallReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.componentLock) {
                if (!this.injected) {
                    ((InstallReceiver_GeneratedInjector) BroadcastReceiverComponentManager.a(context)).injectInstallReceiver((InstallReceiver) this);
                    // The flag is raised only once injection completes; a thrown exception leaves
                    // it false so that a later broadcast retries.
                    this.injected = true;
                }
            }
        }
    }
}
