/*
 * Base class that connects a SettingsFragment to Hilt on attach. Either onAttach overload builds
 * the context wrapper, then injects. The wrapper is created lazily and only once, and the injected
 * flag stops a second injection. getContext hands out the stored wrapper, and onGetLayoutInflater
 * clones the inflater with a fresh wrapper, so views and lookups reach the fragment component.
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

public abstract class Hilt_SettingsFragment extends AbstractContentFragment {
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
    // The condition holds only if no wrapper exists yet or the existing wrapper's activity is this
    // one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // This runs only after the check passes, so a wrapper is built only on a first attach or for
    // the same activity.
    setupContextWrapper();
    inject();
  }

  @Override
  public final void inject() {
    if (!injected) {
      // The flag is set first, so a later onAttach skips the injector call and a failed injection
      // is not attempted again.
      injected = true;
      ((SettingsFragment_GeneratedInjector) generatedComponent())
      .injectSettingsFragment(((SettingsFragment) this));
    }
  }

  public final void setupContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed once, alongside the wrapper, from the base context present at that moment.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A detached fragment whose flag is false gets null rather than a wrapper built over a null
    // context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made for each inflater, so inflated views see this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
