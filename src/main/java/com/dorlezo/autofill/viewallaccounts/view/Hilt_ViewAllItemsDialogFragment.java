/*
 * Connects the bottom-sheet ViewAllItemsDialogFragment to Hilt. On attach it wraps the host
 * context and injects once through its entry point; getContext, the layout inflater and the
 * default view-model factory all pass through Hilt, and one lazily created component manager
 * serves every component lookup.
 */
package com.dorlezo.autofill.viewallaccounts.view;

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

public abstract class Hilt_ViewAllItemsDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Takes the result of isFragmentGetContextFixDisabled for the base context; when true,
   * getContext still builds and returns the wrapper while the base context is null.
   */
  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Example: before attach the base context is null and the flag defaults to false, so this
    // returns null.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A wrapper bound to an earlier activity would be reused for the new one, so reattaching to a
    // different activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    // Setting the flag first means that if both onAttach overloads run for one attach, the
    // fragment is injected only once.
    if (!injected) {
      injected = true;
      ((ViewAllItemsDialogFragment_GeneratedInjector) generatedComponent()).inject(((ViewAllItemsDialogFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((ViewAllItemsDialogFragment_GeneratedInjector) generatedComponent()).inject(((ViewAllItemsDialogFragment) this));
    }
  }

  public final void initializeContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The volatile field and the second null check under the lock leave one manager even when
      // threads race.
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the Hilt wrapper gives views inflated by this fragment that wrapper as their
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
