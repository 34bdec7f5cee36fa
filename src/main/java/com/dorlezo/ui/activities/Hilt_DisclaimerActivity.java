/*
 * Base activity that connects DisclaimerActivity to Hilt. The constructor registers a context
 * listener that performs the one-time injection. The component manager is created lazily under a
 * lock, and generatedComponent reads the component from it. onCreate sets up the saved-state
 * holder and onDestroy clears it, while the default view-model factory is wrapped by Hilt's
 * activity factory around the superclass one.
 */
package com.dorlezo.ui.activities;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Hilt base class that injects DisclaimerActivity once a context is available.
public abstract class Hilt_DisclaimerActivity extends com.dorlezo.ui.activities.DorlezoActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_DisclaimerActivity() {
    super();
    addOnContextAvailableListener(new Hilt_DisclaimerActivity$1((DisclaimerActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        /* activity= */ this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  @NonNull
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application is a Hilt component manager; otherwise it
    // stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(/* creationExtras= */ getDefaultViewModelCreationExtras());
      }
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
