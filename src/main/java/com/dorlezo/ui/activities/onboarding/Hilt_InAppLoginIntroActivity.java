/*
 * Base activity that connects InAppLoginIntroActivity to Hilt's activity component. The
 * constructor registers a context-available listener that injects through generatedComponent, and
 * generatedComponent builds the ActivityComponentManager lazily, with double-checked locking on a
 * private lock. When the application is a component manager, onCreate fetches the manager's
 * SavedStateHandleHolder and, if that holder is invalid, gives it the default view-model creation
 * extras; onDestroy clears the holder. View models come from Hilt's activity factory, which wraps
 * the default factory.
 */
package com.dorlezo.ui.activities.onboarding;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.ui.activities.DorlezoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_InAppLoginIntroActivity extends DorlezoActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * tests it first.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile, so the unlocked null check in componentManager sees a fully built manager from
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_InAppLoginIntroActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // ComponentActivity signals the listener during onCreate, so members are injected before
        // subclass code that runs after super.onCreate.
        addOnContextAvailableListener(new Hilt_InAppLoginIntroActivity$1((InAppLoginIntroActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock, so two racing threads still create only one
                // manager.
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
        Application application = getApplication();
        if (application instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
