/*
 * Adds PasswordGeneratorFragment's Hilt injection on top of BaseUiFragment.
 * Hilt_BaseUiFragment.onAttach already calls inject, which dispatches to the final override here.
 * PasswordGeneratorFragment is therefore injected through its own injector, and
 * injectBaseUiFragment is never reached for this class. getContext and onGetLayoutInflater add
 * this level's wrapper.
 */
package com.dorlezo.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PasswordGeneratorFragment extends BaseUiFragment {
  public ContextWrapper contextWrapper2;

  public boolean contextFixed2;

  public boolean injected2 = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // After super.onAttach, super.getContext() is Hilt_BaseUiFragment's wrapper, so
    // contextWrapper2 wraps that wrapper. The inject call below finds injected2 already set.
    initContextWrapper2();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper2;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper2();
    inject();
  }

  @Override
  public final void inject() {
    if (!injected2) {
      injected2 = true;
      ((PasswordGeneratorFragment_GeneratedInjector) generatedComponent()).injectPasswordGeneratorFragment((PasswordGeneratorFragment) this);
    }
  }

  public final void initContextWrapper2() {
    if (contextWrapper2 == null) {
      contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null is returned while the superclass context is null, unless FragmentGetContextFix reported
    // its fix disabled.
    if (super.getContext() == null && !contextFixed2) {
      return null;
    }
    initContextWrapper2();
    return contextWrapper2;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
