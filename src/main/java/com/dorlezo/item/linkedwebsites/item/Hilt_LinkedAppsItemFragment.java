/*
 * Connects LinkedAppsItemFragment to Hilt. On attach it wraps the host context once and has the
 * fragment component inject the subclass's fields. getContext() and onGetLayoutInflater() then
 * hand out wrapped contexts, so lookups and inflated views reach that component. The
 * contextWrapper and injected fields are each set at most once per instance, so repeated attach
 * callbacks do little work.
 */
package com.dorlezo.item.linkedwebsites.item;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlezo.ui.activities.fragments.AbstractContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LinkedAppsItemFragment extends AbstractContentFragment {
    public ContextWrapper contextWrapper;
    public boolean contextFixApplied;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet. A later attach from a different
        // activity than the one the stored wrapper resolves to throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        // AndroidX Fragment.onAttach(Context) also calls onAttach(Activity), so both overrides can
        // run on one attach. This flag turns the second inject() call into a no-op.
        if (!injected) {
            injected = true;
            ((LinkedAppsItemFragment_GeneratedInjector) (generatedComponent())).inject((LinkedAppsItemFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Context getContext() {
        // A detached fragment (null base context) gets null, unless the FragmentGetContextFix flag
        // was read as disabled.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
