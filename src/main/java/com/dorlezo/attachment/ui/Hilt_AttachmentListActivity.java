/*
 * Hilt base activity for AttachmentListActivity. The constructor registers a listener that injects
 * fields once a context exists; componentManager lazily creates a single ActivityComponentManager,
 * and generatedComponent delegates to it. onCreate fetches the saved-state holder and gives it
 * view-model creation extras when it reports invalid, onDestroy clears it, and the default
 * view-model factory is wrapped by Hilt's activity factory.
 */
package com.dorlezo.attachment.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.ui.activities.DorlezoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AttachmentListActivity extends DorlezoActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AttachmentListActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // arrives.
        addOnContextAvailableListener(new Hilt_AttachmentListActivity$1((AttachmentListActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile read plus a recheck under componentLock ensures at most one manager is
        // created even if two threads race on first access.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application implements GeneratedComponentManager;
        // otherwise savedStateHandleHolder stays null. Extras are set only when the holder reports
        // itself invalid.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copied to a local and null-checked because onCreate may never have assigned the holder.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
