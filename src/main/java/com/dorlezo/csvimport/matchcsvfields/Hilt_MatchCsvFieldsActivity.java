/*
 * Base activity that creates one ActivityComponentManager per instance the first time it is needed
 * and exposes that manager's component through generatedComponent(). The constructor registers a
 * context-available listener whose injection step is guarded by the injected flag. After the
 * superclass call, onCreate links a SavedStateHandleHolder to the default view-model creation
 * extras, and onDestroy unlinks them. The default view-model factory is passed to
 * DefaultViewModelFactories together with this activity.
 */
package com.dorlezo.csvimport.matchcsvfields;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.ui.activities.DorlezoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MatchCsvFieldsActivity extends DorlezoActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager() cannot see a partly built
     * manager; it is only written while holding lock.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor used only to create componentManager, separate from the activity's own monitor.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_MatchCsvFieldsActivity() {
        // Injects once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void a(ComponentActivity activity) {
                Hilt_MatchCsvFieldsActivity hiltActivity = Hilt_MatchCsvFieldsActivity.this;
                if (!hiltActivity.injected) {
                    // The flag is set before the cast, so a repeated context callback skips the
                    // work even if the cast throws.
                    hiltActivity.injected = true;
                    ((MatchCsvFieldsActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Checked again under the lock, so two threads that both saw null on the first
                // check still create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder field is assigned only when the application implements
        // GeneratedComponentManager; otherwise it stays null and onDestroy does nothing.
        if ((getApplication() instanceof GeneratedComponentManager) && (savedStateHandleHolder = componentManager().b()).a()) {
            savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Clears the creation extras stored in onCreate, so the holder no longer references
            // them after the activity is destroyed.
            savedStateHandleHolder.a = null;
        }
    }
}
