/*
 * Base activity that ties ActionsSourcesActivity to Hilt: it lazily builds one
 * ActivityComponentManager per activity, injects members through a listener registered at
 * construction, routes view model creation through Hilt's factory, and keeps a
 * SavedStateHandleHolder alive from onCreate until onDestroy.
 */
package com.dorlezo.autofill.actionssources.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.ui.activities.DorlezoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ActionsSourcesActivity extends DorlezoActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null unless onCreate ran with a Hilt-enabled application.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by the context-available listener to keep injection to a single run.
     */
    public boolean injected = false;

    public Hilt_ActionsSourcesActivity() {
        // The cast requires every concrete subclass to be ActionsSourcesActivity, or construction
        // throws ClassCastException; registering here puts the listener in place before any
        // context-available dispatch.
        addOnContextAvailableListener(new Hilt_ActionsSourcesActivity$1((ActionsSourcesActivity) this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked recheck keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt-bound view models come from the component while
        // other view models still fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a Hilt-enabled application supplies a component; otherwise the holder stays null
        // and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder gets this activity's default creation extras so saved-state
            // handles can be built for its view models.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first call here also creates the manager.
        return componentManager().generatedComponent();
    }
}
