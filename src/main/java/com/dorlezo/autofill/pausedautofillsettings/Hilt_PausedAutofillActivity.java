/*
 * Hilt base for PausedAutofillActivity. The constructor registers a context-available listener
 * that performs injection, the component manager is built lazily under a lock, and onCreate and
 * onDestroy bind and release the saved-state handle holder. ViewModel creation goes through Hilt's
 * activity factory, which wraps the superclass factory.
 */
package com.dorlezo.autofill.pausedautofillsettings;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.ui.activities.DorlezoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PausedAutofillActivity extends DorlezoActivity implements GeneratedComponentManagerHolder
{
    /**
     * Volatile so that a thread seeing it non-null outside the lock also sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock object for componentManager's double-checked creation; final so all threads lock the
     * same instance.
     */
    public final Object componentManagers;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;
    
    public Hilt_PausedAutofillActivity() {
        this.componentManagers = new Object();
        this.injected = false;
        // Registered in the constructor so injection runs as soon as the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new Hilt_PausedAutofillActivity$1((PausedAutofillActivity)this));
    }
    
    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked test skips the lock once the manager exists; the second test inside the
        // lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagers) {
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
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application hosts a Hilt component; otherwise
        // savedStateHandleHolder stays null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            final SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is filled with the activity's default view-model creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped fetching the holder because the application is not a
        // GeneratedComponentManager, so there is nothing to clear.
        final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
