/*
 * Hilt base for NotificationCenterSectionDetailsFragment. It owns a lazily built
 * FragmentComponentManager, wraps the fragment's context and injects members once on first attach.
 * Each onAttach overload builds the context wrapper first and then reaches the component through
 * generatedComponent, which creates the manager on demand. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route the context, inflated views and ViewModel creation
 * through Hilt's wrappers.
 */
package com.dorlezo.notificationcenter.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NotificationCenterSectionDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Dedicated monitor for creating componentManager, so the fragment's own monitor is not used.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Guards injection in both onAttach overloads so that a later attach does not inject again.
   */
  public boolean injected;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read in getContext
   * to decide whether a detached fragment returns null.
   */
  public boolean contextFixApplied;

  protected Hilt_NotificationCenterSectionDetailsFragment() {
    injected = false;
  }

  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((NotificationCenterSectionDetailsFragment_GeneratedInjector) generatedComponent()).injectNotificationCenterSectionDetailsFragment((NotificationCenterSectionDetailsFragment) this);
    }
  }

  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if a wrapper from an earlier attach belongs to a different
    // activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((NotificationCenterSectionDetailsFragment_GeneratedInjector) generatedComponent()).injectNotificationCenterSectionDetailsFragment((NotificationCenterSectionDetailsFragment) this);
    }
  }

  @Override()
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override()
  public final FragmentComponentManager componentManager() {
    // The unlocked check skips synchronization once the manager exists. The second check inside
    // the lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override()
  public final Context getContext() {
    // Null base context with the flag false means detached, so null is returned. With the flag
    // true, the stored wrapper is returned even after detach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override()
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt can supply ViewModels for this fragment, with the
    // superclass factory passed along for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override()
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is made per call, so views inflated from this inflater get the
    // fragment-scoped context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
