/*
 * Hooks Hilt into the vault fragment's attach: each onAttach overload builds the context wrapper
 * once, then injects the fragment once by casting the generated component to
 * VaultFragment_GeneratedInjector. getContext hands out that shared wrapper in place of the host
 * context, and onGetLayoutInflater clones the inflater into a new wrapper so that inflated views
 * reach the fragment's component too.
 */
package com.dorlezo.ui.activities.fragments.vault;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlezo.ui.activities.fragments.AbstractContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class that gives VaultFragment Hilt member injection and a fragment-bound context
 * wrapper.
 */
public abstract class Hilt_VaultFragment extends AbstractContentFragment {
    public ContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    /**
     * Set before the injector call, so a second onAttach skips injection.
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
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper built on an earlier attach must belong to this same activity, or the check
        // below fails.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((VaultFragment_GeneratedInjector) generatedComponent()).injectFragment((VaultFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag holds exactly what isFragmentGetContextFixDisabled returns, and getContext
            // reads it.
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached with the flag false gives null; with it true, the kept or newly built wrapper
        // is returned.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
