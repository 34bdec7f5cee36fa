/*
 * Base fragment that wires a sharing fragment into Hilt and gives it a component-aware context.
 * Each onAttach overload first makes sure the context wrapper exists, then injects. The injected
 * flag means injection runs at most once per instance. The Activity overload first checks that any
 * wrapper built on an earlier attach belongs to the same activity, so attaching a retained
 * instance to a new activity fails the state check. getContext and onGetLayoutInflater both return
 * FragmentComponentManager wrappers, so lookups through the fragment's context or inflater reach
 * its component.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.group;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlezo.ui.activities.fragments.AbstractContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UserGroupMembersFragment extends AbstractContentFragment {
    /**
     * Built on the first ensureContextWrapper call and never replaced, so it stays tied to the
     * first host.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds whether FragmentGetContextFix reports the fix as disabled for the attach context; it
     * is false until the wrapper is built.
     */
    public boolean usesContextFix;
    /**
     * Set before the injector call, so re-entrant or repeated attaches skip injection.
     */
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
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean attachedToSameActivity = true;
        // A null wrapper means this is the first attach, which always passes.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((UserGroupMembersFragment_GeneratedInjector) generatedComponent()).injectUserGroupMembersFragment((UserGroupMembersFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Both fields are written together and only once; later calls return at the null
            // check.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without the fix flag, a detached fragment keeps reporting no context
        if (super.getContext() == null && !this.usesContextFix) {
            return null;
        }
        // With the flag true, a detached fragment still gets the wrapper from its earlier attach.
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made for every inflater and is not cached, unlike the one getContext
        // returns.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
