/*
 * Hilt base for CreateAccountDialogFragment: on attach it wraps the host context, then injects the
 * fragment once through a lazily built FragmentComponentManager. Both onAttach overloads share the
 * injected flag, so whichever runs first does the injection and the other skips it. getContext and
 * onGetLayoutInflater hand out FragmentContextWrapper instances bound to this fragment, and the
 * default ViewModel factory is routed through Hilt's fragment factories. componentManager uses
 * double-checked locking on a volatile field so concurrent callers end up sharing a single
 * manager.
 */
package com.dorlezo.autofill.createaccount.view;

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

public abstract class Hilt_CreateAccountDialogFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until initContextWrapper first runs; after that the same wrapper is reused for the
   * fragment's lifetime.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Taken from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext keeps
   * returning the wrapper even after the base context becomes null.
   */
  public boolean contextFixApplied;

  /**
   * The lazily-created implementation of {@link FragmentComponentManager}. Access the component
   * via {@link #generatedComponent()}.
   */
  public volatile FragmentComponentManager componentManager;

  /** A lock to be used when creating {@link #componentManager}. */
  public final Object componentManagerLock = new Object();

  /** A flag indicating whether injection has occurred. */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CreateAccountDialogFragment_GeneratedInjector) generatedComponent()).inject((CreateAccountDialogFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Passes on first attach (no wrapper yet) or when the existing wrapper resolves to this same
    // activity; a different activity means the fragment was attached to a new host, which fails
    // the precondition.
    boolean hasReference = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.a(
        hasReference,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CreateAccountDialogFragment_GeneratedInjector) generatedComponent()).inject((CreateAccountDialogFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Lazily creates the memoized {@link FragmentComponentManager}.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips locking once the manager exists; the inner check, under the lock,
    // stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper and reads the fix flag; later calls, including those
    // from getContext, keep the existing values.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach the base context is null and contextFixApplied is still false, so null is
    // returned instead of wrapping a null context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater into a fresh wrapper tied to this fragment, so views inflated
    // through it see the fragment-scoped context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the framework's default factory to Hilt's DefaultViewModelFactories, which returns
    // the factory used for this fragment's ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
