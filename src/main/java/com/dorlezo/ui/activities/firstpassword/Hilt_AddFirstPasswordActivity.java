/*
 * Base class for AddFirstPasswordActivity that owns its Hilt activity component and injects the
 * activity from it. The constructor registers Hilt_AddFirstPasswordActivity$1, which calls
 * injectAddFirstPasswordActivity once when the context becomes available, and componentManager()
 * builds the manager lazily under a lock. onCreate passes the default view-model creation extras
 * to the saved state holder, and onDestroy clears that holder.
 */
package com.dorlezo.ui.activities.firstpassword;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.ui.activities.DorlezoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AddFirstPasswordActivity extends DorlezoActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager() sees a manager that another thread
   * has fully published.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock;

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Read and set by the context-available listener so the activity is injected at most once.
   */
  public boolean injected = false;

  public Hilt_AddFirstPasswordActivity() {
    componentLock = new Object();
    // Registered in the constructor so injection is hooked up before the first context-available
    // callback.
    addOnContextAvailableListener(new Hilt_AddFirstPasswordActivity$1((AddFirstPasswordActivity) this));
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
    // Double-checked locking: the outer check avoids the lock once a manager exists, the inner one
    // keeps two racing threads from each creating one.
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
      // Only fetched when the application is a Hilt component manager; otherwise the field stays
      // null and onDestroy has nothing to clear.
      savedStateHandleHolder = (componentManager().getSavedStateHandleHolder());

      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null whenever onCreate skipped the holder, so clearing is guarded.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
