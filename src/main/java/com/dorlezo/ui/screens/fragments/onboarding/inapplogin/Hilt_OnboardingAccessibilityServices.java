/*
 * Wraps the host context for Hilt and injects this fragment at most once per instance. Each
 * onAttach overload lets the superclass attach first, then builds the context wrapper if none
 * exists and calls injectMembers, which casts generatedComponent() to the fragment's injector.
 * getContext and onGetLayoutInflater hand out contexts backed by a wrapper. The three fields are
 * set on the first attach and never reset in this class.
 */
package com.dorlezo.ui.screens.fragments.onboarding.inapplogin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlezo.ui.fragments.BaseUiFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnboardingAccessibilityServices
  extends BaseUiFragment
{
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextFixEnabled;
  public boolean injected = false;
  
  public Hilt_OnboardingAccessibilityServices() {}
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    ensureContextWrapper();
    injectMembers();
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The wrapper is read before ensureContextWrapper runs, so on a first attach it is null and
    // the condition holds; on a repeat attach it must belong to this same activity.
    Preconditions.a((wrapper == null) || (FragmentComponentManager.b(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectMembers();
  }
  
  public final void ensureContextWrapper()
  {
    if (contextWrapper == null)
    {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.a(super.getContext());
    }
  }
  
  @Override
  public final void injectMembers()
  {
    if (!injected)
    {
      injected = true;
      ((OnboardingAccessibilityServices_GeneratedInjector)generatedComponent()).inject((OnboardingAccessibilityServices)this);
    }
  }
  
  @Override
  public final Context getContext()
  {
    // Before any attach, contextFixEnabled is still false, so this returns null rather than
    // building a wrapper around a null context.
    if ((super.getContext() == null) && (!contextFixEnabled)) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
