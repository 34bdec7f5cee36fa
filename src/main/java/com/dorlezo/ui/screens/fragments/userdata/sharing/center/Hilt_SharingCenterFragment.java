package com.dorlezo.ui.screens.fragments.userdata.sharing.center;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlezo.ui.activities.fragments.AbstractContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class that wraps the context of {@code SharingCenterFragment} and injects it on attach.
 */
public abstract class Hilt_SharingCenterFragment extends AbstractContentFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Set before the injector call, so repeated attaches or a reentrant call inject at most once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    // Called before the wrapper check so super.getContext() is available to initContextWrapper.
    super.onAttach(activity);
    // Passes on first attach because no wrapper exists; afterwards the activity must equal the one
    // already wrapped.
    Preconditions.a(
        contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContextWrapper();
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
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }


  @Override
  public final Context getContext() {
    // Null only when the host context is gone and the fix flag is off; otherwise the cached
    // wrapper is returned, even after detach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper on each call, never cached, so inflated views carry a context tied to this
    // fragment.
    return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }
}
