/*
 * Base activity that wires AutoFillResponseActivity into Hilt. The constructor registers a
 * listener that calls inject, and inject injects the activity once through the activity component.
 * The component manager is created lazily under a lock, and the default view model factory goes
 * through Hilt. onCreate fetches and prepares the saved-state holder used for view model creation,
 * and onDestroy clears it.
 */
package com.dorlezo.autofill.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AutoFillResponseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps inject to a single run per instance, even if the context-available callback fires more
   * than once.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_AutoFillResponseActivity() {
    // Listeners added this way run when ComponentActivity dispatches context availability inside
    // onCreate. As a result, injected fields are set before any onCreate code that follows
    // super.onCreate.
    addOnContextAvailableListener(new Hilt_AutoFillResponseActivity$1((AutoFillResponseActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The manager is bound to this activity instance. The lock and the volatile field stop
          // two threads from each building one.
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Not final, so a subclass may override it. An override replaces this body, including its flag
   * check and its choice of entry point.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AutoFillResponseActivity_GeneratedInjector) generatedComponent()).injectActivity((AutoFillResponseActivity) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application hosts Hilt's generated components. Otherwise
    // the field stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are filled in only when the holder reports invalid, so a holder that is still valid
      // keeps the extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    // Null when onCreate did not fetch a holder.
    if (holder != null) {
      holder.clear();
    }
  }
}
