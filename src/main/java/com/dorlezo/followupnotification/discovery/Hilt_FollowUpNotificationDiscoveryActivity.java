/*
 * Hilt base for the follow-up notification discovery activity. Its constructor registers a
 * context-available callback that performs injection, and ComponentActivity fires that callback at
 * the start of onCreate, so members are set before subclass code in onCreate runs. The component
 * comes from a lazily built, lock-guarded manager. With a Hilt application, onCreate also fetches
 * the saved-state holder, and onDestroy clears it.
 */
package com.dorlezo.followupnotification.discovery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FollowUpNotificationDiscoveryActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_FollowUpNotificationDiscoveryActivity() {
        super();
        addOnContextAvailableListener(new Hilt_FollowUpNotificationDiscoveryActivity$1((FollowUpNotificationDiscoveryActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag makes injection run only once, even if the callback fires again.
        if (!injected) {
            injected = true;
            ((FollowUpNotificationDiscoveryActivity_GeneratedInjector)generatedComponent()).inject((FollowUpNotificationDiscoveryActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a Hilt application provides the component; otherwise savedStateHandleHolder stays
        // null, which is why onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Creation extras are stored only when the holder reports itself invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create ViewModels for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
