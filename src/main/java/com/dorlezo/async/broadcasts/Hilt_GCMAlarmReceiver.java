/*
 * Package-private base receiver that injects GCMAlarmReceiver's fields on the first broadcast. A
 * volatile flag checked before and inside componentLock means injection runs once even when two
 * broadcasts arrive together, and later calls take no lock.
 */
package com.dorlezo.async.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
abstract class Hilt_GCMAlarmReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    public Hilt_GCMAlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.componentLock) {
                if (!this.injected) {
                    ((GCMAlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.a(context)).injectGCMAlarmReceiver((GCMAlarmReceiver) this);
                    this.injected = true;
                }
            }
        }
    }
}
