/*
 * Sets up Hilt dependency injection for a trial-awareness dialog fragment. Either onAttach
 * overload builds one FragmentContextWrapper around the host context and then calls inject, which
 * fills the fragment's fields at most once per instance. getContext returns that wrapper, and
 * onGetLayoutInflater gives the inflater a wrapper too, so views see the fragment-bound context.
 * The Activity overload first checks that any wrapper made earlier belongs to the same activity,
 * and throws with the given message if the fragment was reattached elsewhere.
 */
package com.dorlezo.announcements.ui.trialawareness;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TrialUpgradeRecommendationDialogFragment extends TrialAwarenessDialogFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.a for the context seen at the first attach;
     * getContext consults it when the superclass has no context.
     */
    public boolean contextFixEnabled;
    /**
     * Guards inject so a second onAttach does not inject the fields again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach, so the check passes; otherwise the
        // wrapper's activity must be the same instance as the new one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TrialUpgradeRecommendationDialogFragment_GeneratedInjector) q()).injectTrialUpgradeRecommendationDialogFragment((TrialUpgradeRecommendationDialogFragment) this);
        }
    }

    public final void initContextWrapper() {
        // The wrapper is created only once, so the flag stored below also keeps its first-attach
        // value.
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            this.contextFixEnabled = FragmentGetContextFix.a(superContext);
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag off, null is returned instead of building or returning
        // a wrapper.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper around the base inflater and clones the inflater onto it.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
