/*
 * Base class for ChangePasswordDialogFragment that connects the fragment to its Hilt component.
 * Either onAttach overload builds a context wrapper around the host context and then, on the first
 * attach only, casts the component from q to the generated injector and injects the fragment. y
 * lazily creates a single FragmentComponentManager, and q delegates to it. getContext and
 * onGetLayoutInflater hand out FragmentContextWrapper instances built around this fragment instead
 * of the raw host context.
 */
package com.dorlezo.autofill.changepassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChangePasswordDialogFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextFixApplied;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Guards injection so it runs once even when both onAttach overloads fire for the same attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ChangePasswordDialogFragment_GeneratedInjector) q()).inject((ChangePasswordDialogFragment) this);
    }
  }

  @Override
  @SuppressWarnings({
      "deprecation",
      "MissingSuperCall"
  })
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.a(
        wrapper == null || FragmentComponentManager.b(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ChangePasswordDialogFragment_GeneratedInjector) q()).inject((ChangePasswordDialogFragment) this);
    }
  }

  @Override
  public final Object q() {
    return y().q();
  }

  @Override
  public final FragmentComponentManager y() {
    // Double-checked locking: the volatile field plus componentManagerLock make concurrent first
    // calls build one manager, and later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    // The wrapper is created once; later calls, such as the second onAttach overload, keep the
    // first wrapper.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Unlike getContext, which reuses contextWrapper, each call wraps the inflater itself in a new
    // FragmentContextWrapper and clones the inflater into it.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null when the fragment has no context and contextFixApplied is false; otherwise it
    // returns the shared wrapper, creating it if needed.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }
}
