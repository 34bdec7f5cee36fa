/*
 * Hilt base class for LoginSsoActivity that owns the activity's component manager and ties
 * injection and view-model creation into the activity lifecycle. The constructor registers a
 * context listener that injects fields through generatedComponent(), which builds the
 * ActivityComponentManager lazily. onCreate then takes a SavedStateHandleHolder from that manager
 * when the application holds generated components, and onDestroy clears it.
 */
package com.dorlezo.login.sso;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.ui.activities.DorlezoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LoginSsoActivity extends DorlezoActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Read and set by the context listener; stays false until the first injection.
   */
  public boolean injected = false;

  public Hilt_LoginSsoActivity() {
    addOnContextAvailableListener(new Hilt_LoginSsoActivity$1((LoginSsoActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked once without the lock so the common path avoids locking, and again inside it so two
    // racing threads create only one manager.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the application does not implement GeneratedComponentManager, which leaves
    // savedStateHandleHolder null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder, so this check avoids a NullPointerException on that
    // path.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass default factory as the delegate to Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
