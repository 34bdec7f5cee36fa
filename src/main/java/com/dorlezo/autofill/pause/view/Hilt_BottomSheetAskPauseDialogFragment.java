/*
 * Hilt base for the ask-pause bottom sheet fragment: it lazily builds the fragment component
 * manager, wraps the host context so getContext and inflated views see a fragment-aware context,
 * and injects the fragment on its first attach. Each onAttach overload builds the context wrapper
 * before requesting the generated component, and the shared injected flag keeps injection to one
 * call even though both overloads can inject. ViewModel factories are routed through Hilt's
 * default fragment factory wrapped around the superclass factory.
 */
package com.dorlezo.autofill.pause.view;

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

public abstract class Hilt_BottomSheetAskPauseDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder
{
    /**
     * Built once by ensureContextWrapper from the base context, then reused and returned by
     * getContext for the rest of the fragment's life.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that a thread seeing it non-null outside the lock also sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager dataBindingComponentManager;
    /**
     * Lock object for componentManager; final so every thread synchronizes on the same instance.
     */
    public final Object dataBindingComponents;
    public boolean disableGetContextFix;
    public boolean injected;

    public Hilt_BottomSheetAskPauseDialogFragment() {
        this.dataBindingComponents = new Object();
        this.injected = false;
    }

    /**
     * Does nothing once a wrapper exists; the fix flag is read from the same base context at the
     * moment the wrapper is first built.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the unlocked test skips the lock once the manager exists, and the
     * second test inside the lock stops two threads from each building one.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.dataBindingComponentManager == null) {
            synchronized (this.dataBindingComponents) {
                if (this.dataBindingComponentManager == null) {
                    this.dataBindingComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.dataBindingComponentManager;
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, null is returned; otherwise the existing or
        // newly built wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The same-activity check only runs on a re-attach, when a wrapper already exists;
        // attaching to a different activity then fails the state check.
        boolean sameActivity = true;
        if (contextWrapper != null) {
            if (FragmentComponentManager.findActivity(contextWrapper) != activity) {
                sameActivity = false;
            }
            Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        this.ensureContextWrapper();
        // Whichever onAttach overload runs first sets the flag and injects; the other sees the
        // flag and skips.
        if (!this.injected) {
            this.injected = true;
            ((BottomSheetAskPauseDialogFragment_GeneratedInjector)this.generatedComponent()).inject((BottomSheetAskPauseDialogFragment)this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BottomSheetAskPauseDialogFragment_GeneratedInjector)this.generatedComponent()).inject((BottomSheetAskPauseDialogFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context makes views inflated for this fragment
        // receive the fragment-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
