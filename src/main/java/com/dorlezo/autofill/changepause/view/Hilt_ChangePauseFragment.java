/*
 * Base fragment that connects Hilt to the fragment lifecycle. Either onAttach overload builds the
 * context wrapper and then injects through the generated component, and the injected flag limits
 * injection to once per instance. getContext hands out the wrapper instead of the raw host
 * context. generatedComponent() goes through a component manager that is created lazily under
 * double-checked locking.
 */
package com.dorlezo.autofill.changepause.view;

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

public abstract class Hilt_ChangePauseFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. When it is false, getContext returns null
   * while the fragment has no host context.
   */
  public boolean hasContextFix;

  /**
   * volatile so the unlocked read in componentManager() sees a fully built manager that another
   * thread published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapperIfNeeded();
    if (!injected) {
      // Set before injecting so that, if both onAttach overloads run for one attach, only the
      // first one injects.
      injected = true;
      ((ChangePauseFragment_GeneratedInjector) generatedComponent()).inject((ChangePauseFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
    // Fails if a wrapper already exists for a different activity, which means the fragment was
    // attached again to a new host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapperIfNeeded();
    if (!injected) {
      injected = true;
      ((ChangePauseFragment_GeneratedInjector) generatedComponent()).inject((ChangePauseFragment) this);
    }
  }

  public final void initContextWrapperIfNeeded() {
    if (contextWrapper == null) {
      // Uses super.getContext() because the overridden getContext() calls this method and would
      // recurse before contextWrapper is set.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: when detached with hasContextFix false, this returns null; when detached with it
    // true, it goes on to return the wrapper.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initContextWrapperIfNeeded();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock: a thread that waited while another one created the manager
        // sees it here and skips creating one.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
