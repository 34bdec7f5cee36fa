/*
 * Base class for DorlezoAccessibilityService that lazily creates a single ServiceComponentManager
 * per service and, on the first onCreate, injects the service through the component cast to
 * DorlezoAccessibilityService_GeneratedInjector; generatedComponent() always goes through
 * componentManager().
 */
package com.dorlezo.autofill.accessibility;

import android.accessibilityservice.AccessibilityService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DorlezoAccessibilityService extends AccessibilityService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating a manager.
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate() {
        // The flag keeps injection to a single run even if onCreate is called again on the same
        // instance.
        if (!injected) {
            injected = true;
            ((DorlezoAccessibilityService_GeneratedInjector) generatedComponent())
                    .injectDorlezoAccessibilityService(
                            ((DorlezoAccessibilityService) this));
        }
        super.onCreate();
    }
}
