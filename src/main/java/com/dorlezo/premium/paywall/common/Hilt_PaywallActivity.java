/*
 * Base activity that gives PaywallActivity a Hilt activity component built on first request, runs
 * a one-time injection callback once the context is available, and sends default ViewModel
 * creation through Hilt's activity factory. If the application holds a Hilt component, onCreate
 * also records creation extras in the component's saved-state holder, and onDestroy clears it.
 */
package com.dorlezo.premium.paywall.common;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.ui.activities.DorlezoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PaywallActivity extends DorlezoActivity
    implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared with the context listener, which flips it to true so its work runs once.
   */
  public boolean injected = false;

  public Hilt_PaywallActivity() {
    addOnContextAvailableListener(new Hilt_PaywallActivity$1((PaywallActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Volatile read first, then a locked re-check, so concurrent first calls build a single
    // manager.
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

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Application app = getApplication();

    // Non-Hilt applications skip this, leaving the holder null for onDestroy.
    if (app instanceof GeneratedComponentManager) {

      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Stash the creation extras
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null whenever onCreate skipped the Hilt branch.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
