/*
 * Gives the VPN third-party fragment a context wrapper tied to itself and an injection that runs
 * only once. Each onAttach overload builds the wrapper and then injects. getContext and the layout
 * inflater hand that wrapper to the fragment's own code and views. The contextWrapper,
 * getContextFixApplied and injected fields are set on the first attach and kept after it.
 */
package com.dorlezo.vpn.thirdparty;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlezo.ui.activities.fragments.AbstractContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VpnThirdPartyFragment extends AbstractContentFragment {
    public android.content.ContextWrapper contextWrapper;
    public boolean getContextFixApplied;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper parentContext = this.contextWrapper;
        boolean sameActivity;
        // If a wrapper from an earlier attach resolves to a different activity, the check below
        // fails.
        if (parentContext != null && FragmentComponentManager.findActivity(parentContext) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContextWrapper();
        this.inject();
    }

    @Override
    public final void inject() {
        // androidx's onAttach(Context) also calls onAttach(Activity) when a host activity exists,
        // so both overloads reach here. Setting the flag before the call keeps injection to one
        // run.
        if (!this.injected) {
            this.injected = true;
            ((VpnThirdPartyFragment_GeneratedInjector)this.generatedComponent()).injectVpnThirdPartyFragment((VpnThirdPartyFragment)this);
        }

    }

    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.getContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Example: once the fragment is detached, super.getContext() is null. With the flag false
        // this returns null; with it true it returns the wrapper cached at attach.
        if (super.getContext() == null && !this.getContextFixApplied) {
            return null;
        } else {
            this.initializeContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
