/*
 * Base fragment that wires AutofillLinkServiceFragment into Hilt. On attach it builds a context
 * wrapper tied to the fragment and injects the fragment once through the fragment component.
 * getContext and the layout inflater hand out wrappers, so code that reaches the fragment's
 * context can find its component. The component manager is created lazily under a lock, and the
 * default view model factory is routed through Hilt.
 */
package com.dorlezo.autofill.rememberaccount.view;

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

public abstract class Hilt_AutofillLinkServiceFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set from FragmentGetContextFix when the wrapper is first built. getContext reads it to decide
   * whether to return null once the host context is gone.
   */
  public boolean contextFixApplied;

  /**
   * Shared by both onAttach overloads, so the fragment is injected at most once per instance
   * however many times it is attached.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  @Override
  public final Context getContext() {
    // With no host context, and the context fix on or no wrapper built yet, return null as a plain
    // Fragment would, rather than a wrapper around null.
    if (super.getContext() == null && (contextWrapper == null || contextFixApplied)) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  /**
   * The wrapper is built only on the first call. Later calls keep it even if super.getContext()
   * has since changed; onAttach(Activity) checks that case.
   */
  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      Context parentContext = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixEnabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((AutofillLinkServiceFragment_GeneratedInjector) generatedComponent()).injectFragment((AutofillLinkServiceFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedActivity = contextWrapper;
    // True before any wrapper exists, or when the wrapper's activity is the same object as the one
    // being attached; the comparison is by identity.
    final boolean injectDispatchContextView =
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity;
    Preconditions.a(injectDispatchContextView,
        "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((AutofillLinkServiceFragment_GeneratedInjector) generatedComponent()).injectFragment((AutofillLinkServiceFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater is made on every call, so views inflated by this
    // fragment get a context that leads to its component.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates injected view models and hands other view models to the superclass
    // factory passed in here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager is set. The second check inside the lock
    // stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
