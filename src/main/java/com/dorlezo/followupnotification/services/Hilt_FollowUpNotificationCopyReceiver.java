/*
 * Hilt base activity for FollowUpNotificationCopyReceiver: it lazily builds a single
 * ActivityComponentManager, exposes its generated component, and ties field injection to context
 * availability through a listener added in the constructor. onCreate, when the application hosts a
 * generated component, takes the saved-state holder from that manager and seeds it with the
 * default view-model creation extras if it is invalid; onDestroy clears it. The default view-model
 * factory is wrapped with Hilt's activity factory.
 */
package com.dorlezo.followupnotification.services;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FollowUpNotificationCopyReceiver extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() hands other threads a fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and set by the context-available listener; stays true after the first injection.
   */
  public boolean injected = false;

  public Hilt_FollowUpNotificationCopyReceiver() {
    super();
    // Added in the constructor so the listener is already in place when the first
    // context-available callback fires, which is where injection happens.
    addOnContextAvailableListener(new Hilt_FollowUpNotificationCopyReceiver$1((FollowUpNotificationCopyReceiver) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the monitor once the manager exists; the second check under the
    // lock stops two racing threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only when the application implements GeneratedComponentManager is the holder fetched;
    // otherwise it stays null and onDestroy skips clearing it.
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
    // Null when onCreate did not fetch a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
