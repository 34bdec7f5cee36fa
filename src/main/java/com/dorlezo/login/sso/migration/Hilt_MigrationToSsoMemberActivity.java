/*
 * Hilt base class for MigrationToSsoMemberActivity. The constructor registers a listener that
 * injects the activity once, using a component from an ActivityComponentManager that is created
 * lazily under a lock. onCreate and onDestroy set up and release state on a SavedStateHandleHolder
 * taken from that same manager.
 */
package com.dorlezo.login.sso.migration;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.ui.activities.DorlezoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MigrationToSsoMemberActivity extends DorlezoActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MigrationToSsoMemberActivity() {
    // The cast requires every instance to be a MigrationToSsoMemberActivity; any other subclass
    // throws ClassCastException during construction.
    addOnContextAvailableListener(new Hilt_MigrationToSsoMemberActivity$1((MigrationToSsoMemberActivity) this));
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
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Holder setup runs only when the application is a GeneratedComponentManager. Otherwise
    // savedStateHandleHolder stays null, and onDestroy skips it because of its null check.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.a()) {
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
}
