package com.dorlezo;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class for DorlezoFcmService; it builds the service component lazily and injects the
 * service once before the Firebase service starts.
 */
public abstract class Hilt_DorlezoFcmService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread skipping the lock in generatedComponent sees a fully built manager.
   */
  public volatile ServiceComponentManager componentManager;

  /**
   * A dedicated lock object, so the double-checked creation does not lock on the service itself.
   */
  public final Object componentManagerLock = new Object();

  // This is set to true after we inject the service, as a safety to ensure that it is only injected
  // once.
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
    // under the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Injection must come before super.onCreate so that fields are set before any
   * FirebaseMessagingService callback can use them.
   */
  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      ((DorlezoFcmService_GeneratedInjector) generatedComponent()).injectService((DorlezoFcmService) this);
    }
    super.onCreate();
  }
}
