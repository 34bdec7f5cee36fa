package com.dorlezo.credentialmanager;

import androidx.credentials.provider.CredentialProviderService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class for DorlezoCredentialProviderService. It builds its component manager lazily and
 * injects the service once, in onCreate.
 */
public abstract class Hilt_DorlezoCredentialProviderService extends CredentialProviderService implements GeneratedComponentManagerHolder {

    public final Object lock = new Object();

    public volatile ServiceComponentManager componentManager;

    public boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked creation. The volatile read skips the lock once the field is set, and the
        // second check inside the lock stops two threads from each creating a manager.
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
    public final Object generatedComponent() {
        // The returned component must implement
        // DorlezoCredentialProviderService_GeneratedInjector, or the cast in onCreate fails.
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag is set before injection runs, so injection happens at most once even if
        // onCreate is called again, and a failed injection is not retried.
        if (!injected) {
            injected = true;
            ((DorlezoCredentialProviderService_GeneratedInjector) generatedComponent()).injectDorlezoCredentialProviderService((DorlezoCredentialProviderService) this);
        }
        // Injection runs first, so the injected fields are already set by the time super.onCreate
        // runs.
        super.onCreate();
    }
}
