/*
 * Base class that connects a DevicesFragment to Hilt when it attaches. Both onAttach overloads
 * first build a context wrapper and then run injection. The wrapper is built at most once, and the
 * injected flag keeps injection to one run. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater around a new wrapper, so inflated views resolve through
 * the fragment's component.
 */
package com.dorlezo.ui.screens.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlezo.ui.activities.fragments.AbstractContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DevicesFragment extends AbstractContentFragment {
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    setupContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when a wrapper already exists for another activity, so a fragment that reattaches
    // elsewhere is rejected rather than keeping the old activity's wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupContextWrapper();
    inject();
  }

  @Override
  public final void inject() {
    // The flag is set before the injector call, so repeated attaches inject only once and a failed
    // injection is not retried.
    if (!injected) {
      injected = true;
      ((DevicesFragment_GeneratedInjector) generatedComponent())
      .injectDevicesFragment(((DevicesFragment) this));
    }
  }

  public final void setupContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records this flag when the wrapper is built; getContext reads it later to decide whether
      // to return null.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag false, this returns null instead of a wrapper around a
    // missing context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
