/*
 * Adds Hilt injection and context wrapping above AbstractDialogFragment for
 * NotificationDialogFragment. Each attach builds, once, a FragmentComponentManager wrapper around
 * the superclass context and then injects through NotificationDialogFragment_GeneratedInjector,
 * while getContext and onGetLayoutInflater hand out wrapped contexts. The fields ending in 2 keep
 * this level's state apart from the superclass's.
 */
package com.dorlezo.ui.dialogs.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NotificationDialogFragment extends AbstractDialogFragment {
  public ContextWrapper contextWrapper2;

  public boolean contextFixed2;

  public boolean injected2 = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper2();
    // If the superclass onAttach already called inject, it ran this override, and injected2 turns
    // this call into a no-op.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper2;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper2();
    inject();
  }

  @Override
  public void inject() {
    if (!injected2) {
      injected2 = true;
      ((NotificationDialogFragment_GeneratedInjector) generatedComponent()).injectNotificationDialogFragment((NotificationDialogFragment) this);
    }
  }

  public final void initContextWrapper2() {
    if (contextWrapper2 == null) {
      contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, and after detach unless FragmentGetContextFix reports its fix disabled, the
    // superclass context is null and null is returned instead of wrapping it.
    if (super.getContext() == null && !contextFixed2) {
      return null;
    }
    initContextWrapper2();
    return contextWrapper2;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
