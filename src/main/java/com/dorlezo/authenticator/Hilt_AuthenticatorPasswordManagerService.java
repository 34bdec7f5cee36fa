/*
 * Hilt base class for the password manager service. It lazily creates one ServiceComponentManager
 * per service and, in onCreate, injects the subclass through its generated entry point before
 * Service's own onCreate runs.
 */
package com.dorlezo.authenticator;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AuthenticatorPasswordManagerService extends Service implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final GeneratedComponentManager<?> componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set. The second
    // check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onCreate() {
    // The flag limits injection to one run per instance.
    if (!injected) {
      injected = true;
      ((AuthenticatorPasswordManagerService_GeneratedInjector) generatedComponent()).injectMembers(((AuthenticatorPasswordManagerService) this));
    }
    super.onCreate();
  }
}
