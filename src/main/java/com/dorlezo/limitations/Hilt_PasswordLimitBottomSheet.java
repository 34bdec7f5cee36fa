/*
 * Bottom-sheet dialog base that lazily creates one component manager, injects the concrete sheet
 * through its generated entry point on the first attach callback, and swaps the host context for a
 * wrapper. The shared componentInjected flag means whichever onAttach overload fires first does
 * the injection. getContext and the layout inflater both hand out FragmentComponentManager
 * wrappers, and view model creation goes through Hilt's fragment factory.
 */
package com.dorlezo.limitations;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PasswordLimitBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and kept for the fragment's lifetime.
   */
  public ContextWrapper contextWrapper;

  public boolean componentInjected = false;

  /**
   * Stores whether the get-context fix is disabled; true lets getContext return the wrapper while
   * the host context is null.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read avoids locking after creation, the locked re-check
    // prevents two managers.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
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
    // Guards against a second inject call when both attach overloads run.
    if (!componentInjected) {
      componentInjected = true;
      ((PasswordLimitBottomSheet_GeneratedInjector) generatedComponent()).inject((PasswordLimitBottomSheet) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach always passes; later ones must target the same activity the wrapper already
    // holds.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((PasswordLimitBottomSheet_GeneratedInjector) generatedComponent()).inject((PasswordLimitBottomSheet) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Reads the raw host context from super, since the overridden getContext would return this
      // wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before attach unless the fix-disabled flag is set.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework default factory so Hilt-bound view models can be created for this sheet.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Wraps the inflater's context in a {@link ViewComponentManager.FragmentContextWrapper}.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper tied to this sheet, so inflated views see it instead
    // of the activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
