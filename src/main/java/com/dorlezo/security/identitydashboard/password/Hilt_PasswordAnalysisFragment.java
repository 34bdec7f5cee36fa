/*
 * Gives the password analysis fragment a Hilt-wrapped context and runs its injection when it
 * attaches. Both onAttach overloads call ensureContextWrapper and then inject, so componentContext
 * is set before injection starts. The Activity overload first checks that any kept wrapper belongs
 * to the same activity. getContext and onGetLayoutInflater both hand out wrapped contexts instead
 * of the plain host context.
 */
package com.dorlezo.security.identitydashboard.password;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlezo.ui.activities.fragments.AbstractContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for PasswordAnalysisFragment. It wraps the context and injects once on attach. The cast in
 * inject requires this instance to be a PasswordAnalysisFragment.
 */
public abstract class Hilt_PasswordAnalysisFragment extends AbstractContentFragment {
  /**
   * Built by ensureContextWrapper from the host context and this fragment; this class never resets
   * it, so later attaches reuse the first wrapper.
   */
  public ContextWrapper componentContext;

  /**
   * Set in the same step as componentContext; while false, getContext returns null whenever the
   * fragment has no host context.
   */
  public boolean disableGetContextFix;

  /**
   * Lets inject run the injector at most once, although both onAttach overloads call it.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // The condition holds on first attach, when no wrapper exists yet, or when
    // FragmentComponentManager.findActivity of the kept wrapper is this same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater into a wrapper over the inflater and this fragment, so views inflated
    // through it get the wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Set before the injector call, so any later call returns at once, even if injection threw.
      injected = true;
      ((PasswordAnalysisFragment_GeneratedInjector) generatedComponent()).injectPasswordAnalysisFragment(((PasswordAnalysisFragment) this));
    }
  }

  public final void ensureContextWrapper() {
    // Both fields are set only on the first call, when componentContext is still null; later calls
    // keep the first wrapper and flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the fix not disabled, this returns null rather than the kept
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
