/*
 * Abstract base that injects the reset-autofill receiver's fields the first time onReceive is
 * called, looking up the Hilt component from the passed context. Double-checked locking keeps that
 * injection to a single run across concurrent broadcasts.
 */
package com.dorlezo.debug.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_ResetAutofillSecurityBroadcastReceiver extends BroadcastReceiver {
    public final Object componentLock = new Object();
    /**
     * Read without the lock on every broadcast; volatile makes the write from the injecting thread
     * visible.
     */
    public volatile boolean injected = false;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.componentLock) {
                // Second check inside the lock: another thread may have finished injecting while
                // this one waited.
                if (!this.injected) {
                    ((ResetAutofillSecurityBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((ResetAutofillSecurityBroadcastReceiver) this);
                    // Written last, so a failed inject leaves the receiver eligible for another
                    // attempt.
                    this.injected = true;
                }
            }
        }
    }
}
