/*
 * Injection base class for CredentialAddStep1Fragment. Attaching runs the superclass first, then
 * sets up a ContextWrapper for the attached context, then injects members once through the
 * generated component. getContext and onGetLayoutInflater return wrapped contexts rather than the
 * raw one. The wrapper and the injected flag persist for the life of the instance, so attaching
 * again to a different activity is refused.
 */
package com.dorlezo.ui.screens.fragments.userdata;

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
 * Hilt base class that wraps the context of {@code CredentialAddStep1Fragment} and injects it on attach.
 */
public abstract class Hilt_CredentialAddStep1Fragment extends AbstractContentFragment {
  /**
   * Set once by setupContextWrapper and reused after that; null before any context is attached.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext still returns the wrapper after the superclass context has gone null.
   */
  public boolean contextFixApplied;

  /**
   * Makes inject a one-time step even though both onAttach overloads call it.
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
    // The superclass attach runs first so super.getContext() is set before setupContextWrapper
    // reads it.
    super.onAttach(activity);
    // A wrapper from an earlier attach has to resolve to this same activity; otherwise
    // IllegalStateException is thrown.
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
      ((CredentialAddStep1Fragment_GeneratedInjector) generatedComponent()).injectCredentialAddStep1Fragment((CredentialAddStep1Fragment) this);
    }
  }

  // Lazily creates the context wrapper around the attached context.
  public final void setupContextWrapper() {
    if (contextWrapper == null) {
      // Later calls skip this block and keep the first wrapper and flag.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  public final Context getContext() {
    // A null superclass context with the flag false yields null; in every other case the wrapper
    // is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component-aware wrapper, so inflated views see it.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
