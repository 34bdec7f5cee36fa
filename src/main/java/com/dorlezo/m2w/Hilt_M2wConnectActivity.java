/*
 * Hilt base class for M2wConnectActivity. It holds the activity component, the default view-model
 * factory and the lifecycle of the saved-state holder. The component manager is built lazily with
 * double-checked locking, and both generatedComponent and the constructor's listener reach the
 * component through it. onCreate gives the manager's SavedStateHandleHolder the default creation
 * extras when the holder reports itself invalid, and onDestroy clears the holder.
 */
package com.dorlezo.m2w;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.ui.activities.DorlezoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Package-private, so M2wConnectActivity must live in com.dorlezo.m2w. The constructor's cast
 * requires every instance to be an M2wConnectActivity.
 */
public abstract class Hilt_M2wConnectActivity extends DorlezoActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first null check in componentManager never sees a partly built
   * manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_M2wConnectActivity() {
    // The cast requires every instance to be an M2wConnectActivity, or construction throws
    // ClassCastException.
    addOnContextAvailableListener(new Hilt_M2wConnectActivity$1((M2wConnectActivity) this));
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only for a GeneratedComponentManager application. Otherwise it stays
    // null, which is why onDestroy checks before clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
