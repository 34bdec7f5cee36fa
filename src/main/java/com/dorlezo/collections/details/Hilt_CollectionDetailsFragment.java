/*
 * Base class that attaches Hilt injection to CollectionDetailsFragment: on attach it wraps the
 * host context in a Hilt context wrapper, then injects members once. getContext() returns the
 * cached wrapper, and onGetLayoutInflater() clones the inflater into a fresh wrapper. The injected
 * flag and the cached wrapper are the shared state that keep injection and wrapper creation to a
 * single occurrence per instance.
 */
package com.dorlezo.collections.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlezo.ui.activities.fragments.AbstractContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CollectionDetailsFragment
  extends AbstractContentFragment
{
  public boolean injected;
  
  /**
   * Created at most once, on the first attach or on a getContext() call while a host context
   * exists, and reused afterwards.
   */
  public ContextWrapper contextWrapper;
  
  /**
   * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled reported when the wrapper was
   * built; it stays false until the wrapper exists.
   */
  public boolean usesContextFix;
  
  public Hilt_CollectionDetailsFragment()
  {
    this.injected = false;
  }
  
  public final void attachContextWrapper()
  {
    if (this.contextWrapper == null)
    {
      Context context = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final Context getContext()
  {
    // After detach the super context is null: with the flag false this returns null, with it true
    // the existing wrapper is returned. The flag can only be true once the wrapper was built, so
    // the attach call below never builds one from a null context.
    if (super.getContext() == null)
    {
      boolean contextFix = this.usesContextFix;
      Context context = null;
      if (!contextFix)
        return context;
    }
    attachContextWrapper();
    return (Context)this.contextWrapper;
  }
  
  @Override
  public final void onAttach(Context context)
  {
    // super.onAttach runs first so that super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    attachContextWrapper();
    inject();
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must belong to this same activity; otherwise the check
    // fails with the message shown.
    Preconditions.checkState((this.contextWrapper == null || FragmentComponentManager.findActivity((Context)this.contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    attachContextWrapper();
    inject();
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Each call wraps the inflater in a new Hilt context wrapper tied to this fragment, so views
    // inflated through it see that context.
    return layoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  
  @Override
  public final void inject()
  {
    if (!this.injected)
    {
      // Set before injecting, so later attaches skip injection; the cast fails if the component
      // does not implement the injector interface.
      this.injected = true;
      ((CollectionDetailsFragment_GeneratedInjector)generatedComponent()).injectCollectionDetailsFragment((CollectionDetailsFragment)this);
      return;
    }
  }
}
