/*
 * Abstract Hilt base for BarCodeCaptureActivity that lazily builds one ActivityComponentManager
 * per activity, exposes its component, and routes view-model creation through Hilt's activity
 * factory. The constructor registers the context listener, which reads the component through
 * generatedComponent; onCreate fetches the saved-state holder from the same manager and onDestroy
 * clears it.
 */
package com.dorlezo.barcodescanner;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.ui.activities.DorlezoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BarCodeCaptureActivity extends DorlezoActivity implements GeneratedComponentManagerHolder {

    /**
     * Guards first creation of the component manager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so the double-checked read outside the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected;

    public Hilt_BarCodeCaptureActivity() {
        injected = false;
        // Registered in the constructor so it is in place before the context becomes available.
        addOnContextAvailableListener(new Hilt_BarCodeCaptureActivity$1((BarCodeCaptureActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is stored before isInvalid is tested, so onDestroy clears it whenever the
        // application is a component manager; otherwise the field stays null.
        if ((getApplication() instanceof GeneratedComponentManager) && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
