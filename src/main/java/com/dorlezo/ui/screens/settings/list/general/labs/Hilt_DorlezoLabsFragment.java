/*
 * Hooks Hilt into the fragment's attach, context, inflater and view-model steps.
 * generatedComponent lazily creates one FragmentComponentManager per fragment. Both onAttach
 * overloads then build the context wrapper and, once per instance, cast that component to
 * DorlezoLabsFragment_GeneratedInjector and call its no-argument inject. getContext and
 * onGetLayoutInflater return contexts backed by a wrapper, and getDefaultViewModelProviderFactory
 * passes the superclass factory through DefaultViewModelFactories.b.
 */
package com.dorlezo.ui.screens.settings.list.general.labs;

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

/**
 * Fragment base for DorlezoLabsFragment that owns its Hilt component and wraps its context and
 * inflater.
 */
public abstract class Hilt_DorlezoLabsFragment
  extends Fragment
  implements GeneratedComponentManagerHolder
{
  /**
   * Volatile, so a thread that reads the non-null reference outside the lock also sees a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextFixEnabled;
  public boolean injected = false;
  
  public Hilt_DorlezoLabsFragment()
  {
    // Passing layout id 0 means the androidx Fragment constructor supplies no content layout.
    super(0);
  }
  
  @Override
  public final Object generatedComponent()
  {
    if (componentManager == null) {
      // Double-checked locking: the second null test inside the lock stops two threads from each
      // creating a manager.
      synchronized (componentManagerLock)
      {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    ensureContextWrapper();
    // Both overloads can run for one attach, because androidx Fragment.onAttach(Context) calls
    // onAttach(Activity) when the host has an activity; setting the flag first limits injection to
    // one call.
    if (!injected)
    {
      injected = true;
      DorlezoLabsFragment_GeneratedInjector injector = (DorlezoLabsFragment_GeneratedInjector)generatedComponent();
      DorlezoLabsFragment fragment = (DorlezoLabsFragment)this;
      injector.inject();
    }
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.a((wrapper == null) || (FragmentComponentManager.b(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected)
    {
      injected = true;
      DorlezoLabsFragment_GeneratedInjector injector = (DorlezoLabsFragment_GeneratedInjector)generatedComponent();
      DorlezoLabsFragment fragment = (DorlezoLabsFragment)this;
      injector.inject();
    }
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
  public final Context getContext()
  {
    // With no base context and the fix flag false, this returns null; otherwise every call returns
    // the same wrapper.
    if ((super.getContext() == null) && (!contextFixEnabled)) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
