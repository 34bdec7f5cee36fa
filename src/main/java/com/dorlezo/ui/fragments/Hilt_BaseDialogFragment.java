/*
 * Gives a DialogFragment Hilt support: it lazily owns one FragmentComponentManager, injects
 * BaseDialogFragment on attach, and swaps in a Hilt-aware context, layout inflater and default
 * ViewModel factory. On attach the host context is wrapped once by
 * FragmentComponentManager.createContextWrapper. inject then casts the component to
 * BaseDialogFragment_GeneratedInjector and injects. Subclasses that override inject are reached
 * from onAttach by virtual dispatch.
 */
package com.dorlezo.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BaseDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first, so super.getContext() is the host context when the wrapper is
    // built.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with this message when a wrapper from an earlier attach belongs to another activity; a
    // null wrapper means this is the first attach.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  /**
   * Get the FragmentComponentManager
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // re-check under componentLock keeps two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so any later attach skips injection.
      injected = true;
      ((BaseDialogFragment_GeneratedInjector) generatedComponent()).injectBaseDialogFragment((BaseDialogFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach, and after detach unless FragmentGetContextFix reports its fix
    // disabled, rather than wrapping a null context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on each call, so views inflated through the clone see a context tied
    // to this fragment's component manager.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Generated component manager methods
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
