/*
 * Fragment base that lazily builds a single component manager, runs its injection step on
 * whichever attach callback fires first, and serves a wrapped context in place of the host's. Both
 * onAttach overloads share the componentInjected flag, so the second one skips injection.
 * getContext and onGetLayoutInflater both route through
 * FragmentComponentManager.createContextWrapper, and the default view model factory is delegated
 * to Hilt's fragment factory so Hilt view models resolve.
 */
package com.dorlezo.labs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for DorlezoLabsFragment. It injects once on attach and wraps the fragment's context
 * and inflater in fragment-bound wrappers.
 */
public abstract class Hilt_DorlezoLabsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach or first non-null getContext call and then reused; nothing in this
   * class clears it.
   */
  public ContextWrapper contextWrapper;

  public boolean componentInjected = false;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning the
   * wrapper even after the host context becomes null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the unlocked first read in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Set before casting so a later attach callback on the same instance skips this block.
    if (!componentInjected) {
      componentInjected = true;
      // The entry point has no members to inject
      DorlezoLabsFragment_GeneratedInjector injector = (DorlezoLabsFragment_GeneratedInjector) generatedComponent();
      DorlezoLabsFragment fragment = (DorlezoLabsFragment) this;
      // getClass() only dereferences the injector, so a null component throws NullPointerException
      // here; the entry point is otherwise unused.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach because no wrapper exists yet; afterwards the activity behind the
    // wrapper must be the one being attached.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      // The entry point has no members to inject
      DorlezoLabsFragment_GeneratedInjector injector = (DorlezoLabsFragment_GeneratedInjector) generatedComponent();
      DorlezoLabsFragment fragment = (DorlezoLabsFragment) this;
      injector.getClass();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext(), the unwrapped host context, because this class's getContext
      // returns the wrapper itself.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach the host context is null, so this returns null unless the flag is true.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Wraps the inflater's context in a {@link ViewComponentManager.FragmentContextWrapper}.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a fragment-bound wrapper so views inflated through it see this
    // fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
