/*
 * Hilt base class for LoginLegacyFragment that injects the fragment when it attaches and hands out
 * contexts bound to it. Both onAttach overloads first create the context wrapper and then inject
 * at most once, through the component reached from a lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater return FragmentContextWrapper objects around this fragment.
 * The default ViewModel factory is passed through DefaultViewModelFactories.
 */
package com.dorlezo.login.root;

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

public abstract class Hilt_LoginLegacyFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper, then returned by getContext for the rest of this
   * instance's life.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read by getContext: when true, a null base context still yields the wrapper instead of null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so that the unlocked read in componentManager() sees a fully constructed manager from
   * any thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so it runs once per instance, even when both onAttach overloads run for one
   * attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    boolean shouldInject = true;
    ensureContextWrapper();
    if (injected) shouldInject = false;
    if (shouldInject) {
      injected = true;
      ((LoginLegacyFragment_GeneratedInjector) generatedComponent()).inject((LoginLegacyFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean shouldInject = true;
    ViewComponentManager.FragmentContextWrapper existingWrapper = contextWrapper;
    boolean sameContext = false;
    // Passes when no wrapper exists yet, or when FragmentComponentManager.b gives back this same
    // activity object; a later attach to a different activity fails the check.
    if (existingWrapper == null || FragmentComponentManager.b(existingWrapper) == activity) {
      sameContext = true;
    }
    Preconditions.a(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (injected) shouldInject = false;
    if (shouldInject) {
      injected = true;
      ((LoginLegacyFragment_GeneratedInjector) generatedComponent()).inject((LoginLegacyFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked test skips the lock once the manager is set, and the
    // locked test keeps two threads from each building one.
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
    if (contextWrapper == null) {
      // Calls super.getContext() because the overridden getContext() calls back into this method.
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  // Returns null while detached unless the context fix flag says otherwise.
  @Override
  public final Context getContext() {
    // Tests the base context rather than contextWrapper, so a wrapper left from an earlier attach
    // is not handed out while the fragment is detached.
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

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Gives each inflater a new wrapper around this fragment, so views inflated here get a context
    // bound to it.
    return result.cloneInContext(new ViewComponentManager.FragmentContextWrapper(result, this));
  }
}
