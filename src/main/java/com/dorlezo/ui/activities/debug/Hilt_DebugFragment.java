/*
 * Base class for DebugFragment, a preference screen, that gives the fragment a Hilt fragment
 * component and a context tied to it. Both onAttach overloads build the wrapped context, then
 * inject the fragment through DebugFragment_GeneratedInjector, with injected keeping that to one
 * call. getContext and the layout inflater hand out the wrapped context in place of the raw one,
 * and the component manager is created lazily under a lock.
 */
package com.dorlezo.ui.activities.debug;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DebugFragment extends PreferenceFragmentCompat implements GeneratedComponentManagerHolder {
  /**
   * Built once from the base context by initContextWrapper and reused on later attaches;
   * getContext returns it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, read together with the wrapper; when
   * false, getContext returns null while the fragment has no base context.
   */
  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock;

  public boolean injected = false;

  public Hilt_DebugFragment() {
    componentLock = new Object();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    // Only the first call builds the wrapper and reads the flag; later calls, including those from
    // every getContext, change nothing.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context, for example before attach or after detach, null is returned unless the
    // flag is true, in which case the wrapper is returned.
    if (super.getContext() == null && !contextFixEnabled) {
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper from an earlier attach belongs to a different activity, because the
    // wrapper and component are kept across attaches and would still point at the old host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Fragment.onAttach(Context) calls onAttach(Activity) when there is a host activity, so both
    // overloads can run for one attach; the flag keeps injection to a single call.
    if (!injected) {
      injected = true;
      ((DebugFragment_GeneratedInjector) generatedComponent()).injectDebugFragment(((DebugFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((DebugFragment_GeneratedInjector) generatedComponent()).injectDebugFragment(((DebugFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper around it so views inflated for this fragment get the
    // fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
