/*
 * Hilt base class for the uninstall receiver. On the first onReceive it gets the app-level
 * component from the context and injects the subclass once.
 */
package com.dorlezo.authenticator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_AuthenticatorUninstalledReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // The flag is checked outside and inside the lock. It is set only after injectMembers returns,
    // so an injection that throws is retried on the next broadcast.
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((AuthenticatorUninstalledReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectMembers(((AuthenticatorUninstalledReceiver) this));
          injected = true;
        }
      }
    }
  }
}
