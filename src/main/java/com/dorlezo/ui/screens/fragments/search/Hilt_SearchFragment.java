/*
 * Injection base class for SearchFragment. Each onAttach overload first calls the superclass, then
 * builds a ContextWrapper around the attached context, then runs member injection once through the
 * generated component. getContext and onGetLayoutInflater hand out wrapped contexts, so callers
 * and inflated views see the component-aware context instead of the raw one. The wrapper and the
 * injected flag are set once per instance and never reset, which is why the Activity overload
 * rejects a second attach to a different activity.
 */
package com.dorlezo.ui.screens.fragments.search;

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
 * Hilt base class that wraps the context of {@code SearchFragment} and injects it on attach.
 */
public abstract class Hilt_SearchFragment extends AbstractContentFragment {
  /**
   * Built on first need by ensureContextWrapper and reused afterwards; null until a context has
   * been attached.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first attached context;
   * when true, getContext keeps returning the wrapper after super.getContext() becomes null.
   */
  public boolean contextFixApplied;

  /**
   * Guards inject so members are injected only once, even though both onAttach overloads call it.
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
    // Runs first so super.getContext() is already set when ensureContextWrapper builds the wrapper.
    super.onAttach(activity);
    // A wrapper kept from an earlier attach must belong to this same activity, or checkState
    // throws IllegalStateException with the message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void inject() {
    // The flag is set before the injector call, so a re-entrant call during injection does
    // nothing.
    if (!injected) {
      injected = true;
      ((SearchFragment_GeneratedInjector) generatedComponent()).injectSearchFragment((SearchFragment) this);
    }
  }

  // Lazily creates the context wrapper around the attached context.
  public final void ensureContextWrapper() {
    // Runs once; later attaches keep the first wrapper and flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  public final Context getContext() {
    // If super.getContext() is null and the flag is false, the fragment reports no context;
    // otherwise the wrapper is built if needed and returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the superclass inflater with a component-aware wrapper, so layouts inflated for this
    // fragment get that context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
