/*
 * Base activity for BackupActivity that sets up Hilt. Its constructor registers a listener that
 * runs the injection step once, when a context becomes available. componentManager lazily builds
 * one ActivityComponentManager under a lock, and generatedComponent reads through it. When the
 * application is a GeneratedComponentManager, onCreate takes the SavedStateHandleHolder from that
 * manager, and onDestroy clears it afterwards. View models come from a Hilt factory built around
 * the superclass default.
 */
package com.dorlezo.securearchive;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.ui.activities.DorlezoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BackupActivity extends DorlezoActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager never sees a half-built manager.
     */
    public volatile ActivityComponentManager _componentManager;

    public final Object _componentManagerLock = new Object();

    public boolean _inaccessible_injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_BackupActivity() {
        // Registered in the constructor so the listener is already in place when the activity's
        // context-available callbacks run.
        addOnContextAvailableListener(new Hilt_BackupActivity$1((BackupActivity) this));
    }

    /**
    * Provides the ActivityComponentManager, creating it on first use.
    */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: only the first callers take the lock, and the inner check lets
        // just one of them create the manager.
        if (_componentManager == null) {
            synchronized (_componentManagerLock) {
                if (_componentManager == null) {
                    _componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return _componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application holds no generated component, the holder stays null and onDestroy
        // skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Creation extras are supplied only when the holder reports itself invalid; a valid
            // holder keeps what it already has.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Release the creation extras held by the holder.
            holder.clear();
        }
    }
}
