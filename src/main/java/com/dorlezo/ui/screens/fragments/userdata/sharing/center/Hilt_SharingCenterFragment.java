/*
 * Injection base class for SharingCenterFragment. Either onAttach overload calls the superclass,
 * creates a ContextWrapper around the attached context, and then injects members once through the
 * generated component. getContext and onGetLayoutInflater expose wrapped contexts. The wrapper and
 * the injected flag are kept for the instance's lifetime, so a second attach to another activity
 * fails the state check.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.center;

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
 * Hilt base class that wraps the context of {@code SharingCenterFragment} and injects it on attach.
 */
public abstract class Hilt_SharingCenterFragment extends AbstractContentFragment {
  /**
   * Lazily built by setupContextWrapper and kept for reuse; null until a context is attached.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper after super.getContext() turns null.
   */
  public boolean contextFixApplied;

  /**
   * Lets inject run its injector call only once despite two onAttach paths.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    setupContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    // Called before setupContextWrapper so the superclass context exists when the wrapper is
    // built.
    super.onAttach(activity);
    // Any existing wrapper must resolve to this activity, or checkState throws
    // IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    setupContextWrapper();
    inject();
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((SharingCenterFragment_GeneratedInjector) generatedComponent()).injectSharingCenterFragment((SharingCenterFragment) this);
    }
  }

  // Lazily creates the context wrapper around the attached context.
  public final void setupContextWrapper() {
    if (contextWrapper == null) {
      // Skipped after the first call, so the first wrapper and flag are kept.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  public final Context getContext() {
    // Returns null only when the superclass context is null and the flag is false.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper for this fragment's layouts.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
