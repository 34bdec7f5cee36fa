/*
 * Gives the setup-email fragment its own lazily created Hilt component, a context wrapper tied to
 * the fragment, and an injection that runs only once. Each onAttach overload builds the wrapper
 * and then injects through the component, which componentManager creates on first use. getContext,
 * the layout inflater and the view model factory all go through this fragment's Hilt state, which
 * is set on the first attach and kept after it.
 */
package com.dorlezo.vpn.thirdparty.activate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VpnThirdPartySetupEmailFragment extends Fragment implements GeneratedComponentManagerHolder {
    public android.content.ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean getContextFixApplied;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_VpnThirdPartySetupEmailFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContextWrapper();
        // androidx's super.onAttach(context) calls onAttach(Activity) when a host activity exists.
        // In that case that overload injects first, and this check then skips.
        if (!this.injected) {
            this.injected = true;
            ((VpnThirdPartySetupEmailFragment_GeneratedInjector)this.generatedComponent()).injectVpnThirdPartySetupEmailFragment((VpnThirdPartySetupEmailFragment)this);
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper parentContext = this.contextWrapper;
        boolean sameActivity;
        // A wrapper that already exists and resolves to a different activity means the fragment
        // was attached to another host before, and the check below fails.
        if (parentContext != null && FragmentComponentManager.findActivity(parentContext) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((VpnThirdPartySetupEmailFragment_GeneratedInjector)this.generatedComponent()).injectVpnThirdPartySetupEmailFragment((VpnThirdPartySetupEmailFragment)this);
        }

    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while no manager exists. The volatile field and the second check
        // keep it to one manager even when two threads race.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }

            }
        }

        return this.componentManager;
    }

    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            // The flag is true when the context fix is disabled. In that case getContext keeps
            // returning the wrapper after detach instead of null.
            this.getContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.getContextFixApplied) {
            return null;
        } else {
            this.initializeContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a wrapper built around the inflater and this
        // fragment, rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
}
