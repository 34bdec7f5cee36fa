/*
 * Abstract Hilt base for BiometricRecoveryIntroActivity that creates one ActivityComponentManager
 * on first use and serves its component through generatedComponent. The constructor registers the
 * context listener that injects the activity through that component. When the application is a
 * component manager, onCreate keeps a SavedStateHandleHolder from the manager and may store the
 * default creation extras in it, and onDestroy clears that stored value.
 */
package com.dorlezo.biometricrecovery;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.ui.activities.DorlezoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BiometricRecoveryIntroActivity extends DorlezoActivity implements GeneratedComponentManagerHolder {

    /**
     * Lock taken by componentManager while creating the manager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so the unlocked null check sees a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected;

    public Hilt_BiometricRecoveryIntroActivity() {
        injected = false;
        addOnContextAvailableListener(new Hilt_BiometricRecoveryIntroActivity$1((BiometricRecoveryIntroActivity) this));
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
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder field is assigned before the second check runs, so onDestroy sees it even
        // when that check fails.
        if ((getApplication() instanceof GeneratedComponentManager) && (savedStateHandleHolder = componentManager().b()).a()) {
            savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
