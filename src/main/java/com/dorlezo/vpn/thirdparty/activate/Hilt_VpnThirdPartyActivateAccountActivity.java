/*
 * Gives the activate-account activity its Hilt component, view model factory and saved-state
 * holder. The constructor registers the listener that injects once the context is available, which
 * ComponentActivity dispatches during onCreate. onCreate then prepares the saved-state holder, and
 * onDestroy clears it. The component manager is created lazily and shared by generatedComponent
 * and onCreate.
 */
package com.dorlezo.vpn.thirdparty.activate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VpnThirdPartyActivateAccountActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two racing threads from each creating
        // one.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object application = this.getApplication();
        // When the application is not a component manager, the holder stays null, which is why
        // onDestroy checks for null.
        boolean hasComponentManager = application instanceof GeneratedComponentManager;
        if (hasComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public Hilt_VpnThirdPartyActivateAccountActivity() {
        // The lock is created here, before any call to componentManager can use it.
        this.componentManagerLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new Hilt_VpnThirdPartyActivateAccountActivity$1((VpnThirdPartyActivateAccountActivity)this));
    }
}
