/*
 * Base class for the OnboardingAccessibilityServices fragment that wraps the host context in a
 * FragmentContextWrapper and injects the fragment once. Both onAttach overloads build the wrapper
 * before injecting, and getContext() and onGetLayoutInflater() return wrapped contexts.
 */
package com.dorlezo.autofill.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlezo.ui.fragments.BaseUiFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnboardingAccessibilityServices extends BaseUiFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected = false;

    public boolean contextFixApplied;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The condition is true when no wrapper exists yet or the existing wrapper resolves to
        // this same activity, and false on a reattach to a different activity.
        Preconditions.a(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initContextWrapper();
        this.injectMembers();
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ((OnboardingAccessibilityServices_GeneratedInjector)this.generatedComponent()).injectOnboardingAccessibilityServices((OnboardingAccessibilityServices)this);
        }

    }

    public final void initContextWrapper() {
        // The wrapper is built once; later calls keep the first one, so a second onAttach does not
        // replace it.
        if (contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the flag read in
        // initContextWrapper() is false; otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new FragmentContextWrapper from the inflater and this fragment and
        // returns a clone of the inflater using that context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
