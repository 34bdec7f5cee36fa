/*
 * Base dialog fragment that wires Hilt injection into the phishing warning fragment. A lazily
 * built FragmentComponentManager supplies the generated component. On attach, the fragment wraps
 * its context and then injects once, guarded by the injected flag. getContext and
 * onGetLayoutInflater both hand out FragmentContextWrapper instances tied to this fragment. The
 * default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.dorlezo.autofill.phishing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AutofillPhishingWarningFragment extends DialogFragment implements GeneratedComponentManagerHolder {

  /**
   * Built once by initContextWrapper from the base context at that moment and then reused;
   * onAttach(Activity) checks its activity against the newly attached one.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix when the wrapper is built; while it is false, getContext
   * returns null whenever the base context is null.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second null check inside the lock stops two threads from both creating one.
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
    // Only the first call builds the wrapper, so later calls keep the original base context even
    // if attach happens again.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach the base context is null; with contextFixApplied false this returns
    // null, and with it true the existing wrapper is returned instead.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedActivity = contextWrapper;
    // The condition holds when no wrapper exists yet or the wrapper's activity is the one being
    // attached, so a second attach to a different activity is caught here.
    Preconditions.a(wrappedActivity == null ||
        FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void inject() {
    // Both onAttach overloads call this, and the flag keeps a second call from injecting again.
    if (!injected) {
      injected = true;
      AutofillPhishingWarningFragment_GeneratedInjector injector = (AutofillPhishingWarningFragment_GeneratedInjector) generatedComponent();
      AutofillPhishingWarningFragment fragment = (AutofillPhishingWarningFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a fragment-bound wrapper lets views inflated through this inflater reach the
    // fragment's component.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
