/*
 * Base for LinkedWebsitesItemFragment that attaches a Hilt FragmentContextWrapper to the host
 * context and injects the fragment's members through LinkedWebsitesItemFragment_GeneratedInjector.
 * Each onAttach overload calls super first, then builds the wrapper, then injects. The injected
 * flag limits injection to one run per instance. getContext and onGetLayoutInflater expose wrapped
 * contexts so that lookups from views reach the fragment's component.
 */
package com.dorlezo.item.linkedwebsites.old.item;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlezo.ui.activities.fragments.AbstractContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LinkedWebsitesItemFragment extends AbstractContentFragment {
  /**
   * Cached wrapper, null until ensureContextWrapper first runs.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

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
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Rejects re-attachment to an activity other than the one behind the existing wrapper; the
    // check passes while the wrapper is still null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void inject() {
    // Keeps repeated attach calls from injecting the same fields twice.
    if (!injected) {
      injected = true;
      ((LinkedWebsitesItemFragment_GeneratedInjector) q()).inject((LinkedWebsitesItemFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when detached unless the flag is set; otherwise it builds the wrapper if needed
    // and returns it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater is made on every call.
    return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }
}
