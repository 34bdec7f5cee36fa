/*
 * Hilt base for NotificationCenterFragment that wraps the fragment's context and runs member
 * injection once, on the first attach. Both onAttach overloads create the context wrapper before
 * injecting, so the component is reached only after a context exists. getContext and
 * onGetLayoutInflater then hand out FragmentContextWrapper instances in place of the raw context,
 * so views and code that ask the fragment for a context see the Hilt-aware one.
 */
package com.dorlezo.notificationcenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlezo.ui.activities.fragments.AbstractContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NotificationCenterFragment extends AbstractContentFragment {
  /**
   * Created lazily on first attach and then reused, so every later getContext call returns the
   * same wrapper.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read in getContext
   * to decide whether a detached fragment returns null.
   */
  public boolean contextFixApplied;

  /**
   * Guards injectIfNeeded so that a second attach does not inject the fragment twice.
   */
  public boolean injected;

  protected Hilt_NotificationCenterFragment() {
    injected = false;
  }

  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if a wrapper from an earlier attach belongs to a different
    // activity, so a retained fragment cannot keep a stale context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final void injectIfNeeded() {
    // The flag is set before injecting, so a re-entrant call during injection does not inject
    // again.
    if (!injected) {
      injected = true;
      ((NotificationCenterFragment_GeneratedInjector) generatedComponent()).injectNotificationCenterFragment((NotificationCenterFragment) this);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Read from the base context at the moment the wrapper is built, and not re-read afterwards.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override()
  public final Context getContext() {
    // Null base context with the flag false means the fragment is detached, so null is returned.
    // With the flag true, the stored wrapper is returned even after detach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override()
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is made on each call and the inflater is cloned into it, so inflated views
    // get the fragment-scoped context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
