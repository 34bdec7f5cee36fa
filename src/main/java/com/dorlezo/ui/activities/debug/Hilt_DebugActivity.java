/*
 * Base class for DebugActivity that owns its Hilt activity component and connects the activity to
 * it. The constructor registers a context-available listener that asks for the component once,
 * guarded by injected, and the component manager is built lazily under a lock on first use.
 * onCreate hands the default view-model creation extras to the saved state holder, and onDestroy
 * clears that holder again.
 */
package com.dorlezo.ui.activities.debug;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.ui.activities.DorlezoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DebugActivity extends DorlezoActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a manager that another thread
   * has fully published.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock;

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set by the context-available listener so repeated callbacks do not request the component a
   * second time.
   */
  public boolean injected = false;

  public Hilt_DebugActivity() {
    componentLock = new Object();
    // Registered in the constructor so the listener is in place before the first context-available
    // callback can fire.
    addOnContextAvailableListener(new Hilt_DebugActivity$1((DebugActivity) this));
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
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, the inner
    // one stops two threads that both saw null from each building a manager.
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Hand the default creation extras to the saved state holder while it is still usable.
    if (getApplication() instanceof GeneratedComponentManager) {
      // The holder is only fetched when the application is itself a Hilt component manager;
      // otherwise savedStateHandleHolder stays null and onDestroy skips clearing it.
      savedStateHandleHolder = (componentManager().getSavedStateHandleHolder());

      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null whenever onCreate skipped the holder because the application was not a component
    // manager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
