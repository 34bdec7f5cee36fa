/*
 * Hilt base class for MigrationToSsoMemberIntroActivity. The constructor registers a listener that
 * injects the activity once. The component comes from an ActivityComponentManager that
 * componentManager builds lazily under componentManagerLock. onCreate and onDestroy manage a
 * SavedStateHandleHolder obtained from the same manager.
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

public abstract class Hilt_MigrationToSsoMemberIntroActivity extends DorlezoActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread taking the unlocked fast path in componentManager sees a fully
   * constructed manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MigrationToSsoMemberIntroActivity() {
    // The cast requires every instance to be a MigrationToSsoMemberIntroActivity; any other
    // subclass throws ClassCastException here.
    addOnContextAvailableListener(new Hilt_MigrationToSsoMemberIntroActivity$1((MigrationToSsoMemberIntroActivity) this));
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
    // Runs only when the application is a GeneratedComponentManager. Otherwise the holder stays
    // null, and onDestroy's null check skips it.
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
