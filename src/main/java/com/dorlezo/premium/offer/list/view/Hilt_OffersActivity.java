/*
 * Base activity that gives OffersActivity a lazily created Hilt activity component, injects it
 * once through a context-available listener, and routes default ViewModel creation through Hilt.
 * When the application hosts a Hilt component, it also fills and later clears the component's
 * saved-state holder.
 */
package com.dorlezo.premium.offer.list.view;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.ui.activities.DorlezoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OffersActivity extends DorlezoActivity
    implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OffersActivity() {
    // Registered in the constructor so injection happens as soon as the context arrives, during
    // super.onCreate.
    addOnContextAvailableListener(new Hilt_OffersActivity$1((OffersActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked on the volatile field, so the lock is taken only until the manager exists.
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

    // Without a Hilt application the holder stays null, and onDestroy then skips the clear.
    if (app instanceof GeneratedComponentManager) {

      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Stash the creation extras
      if (savedStateHandleHolder.isInvalid()) {
        // Extras are stored only while the holder reports itself invalid.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
