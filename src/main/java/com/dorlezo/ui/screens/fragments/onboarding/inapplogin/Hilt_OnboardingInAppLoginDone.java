/*
 * Attaches Hilt to the fragment subclass. On attach it creates one FragmentContextWrapper around
 * the superclass context, records the context-fix flag, and injects the fragment through the
 * OnboardingInAppLoginDone_GeneratedInjector view of generatedComponent(). The injected flag
 * limits injection to one run per instance, and the wrapper is built only while contextWrapper is
 * null. getContext returns that wrapper, while onGetLayoutInflater builds a fresh one for each
 * inflater.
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

public abstract class Hilt_OnboardingInAppLoginDone
  extends BaseUiFragment
{
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextFixEnabled;
  public boolean injected = false;
  
  public Hilt_OnboardingInAppLoginDone() {}
  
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
      // The flag is set before inject runs, so if both onAttach overloads fire for one attach,
      // only the first one injects.
      injected = true;
      ((OnboardingInAppLoginDone_GeneratedInjector)generatedComponent()).inject((OnboardingInAppLoginDone)this);
    }
  }
  
  @Override
  public final Context getContext()
  {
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
    // The clone is bound to a new wrapper, so views inflated through it receive a context tied to
    // this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
