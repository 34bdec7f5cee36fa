/*
 * Base for AutoFillAPIService that creates its Hilt service component on first use and resolves it
 * once in onCreate, before the platform's own onCreate runs.
 */
package com.dorlezo.autofillapi;

import android.service.autofill.AutofillService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AutoFillAPIService extends AutofillService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag is set before the lookup, so a second onCreate on the same object skips it.
    if (!injected) {
      injected = true;
      // The entry point declares no members, so the component is only resolved and checked.
      AutoFillAPIService_GeneratedInjector injector = (AutoFillAPIService_GeneratedInjector) generatedComponent();
      injector.getClass();
    }
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      // The volatile field and the second null check under the lock leave one manager even when
      // two threads race.
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
