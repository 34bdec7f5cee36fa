/*
 * Hilt base BroadcastReceiver for FollowUpNotificationDismissReceiver that injects the receiver
 * lazily inside onReceive, using the singleton component obtained from the delivered Context via
 * BroadcastReceiverComponentManager. Injection happens at most once per instance, guarded by
 * double-checked locking on the volatile injected flag.
 */
package com.dorlezo.followupnotification.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_FollowUpNotificationDismissReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object componentManagerLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // The unlocked read skips the monitor after the first injection; the recheck under the lock
    // keeps concurrent deliveries from injecting twice.
    if (!injected) {
      synchronized (componentManagerLock) {
        if (!injected) {
          FollowUpNotificationDismissReceiver_GeneratedInjector injector = (FollowUpNotificationDismissReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          injector.inject((FollowUpNotificationDismissReceiver) this);
          // Set only after inject returns, so an injection that throws leaves the flag false and
          // the next onReceive tries again.
          injected = true;
        }
      }
    }
  }
}
