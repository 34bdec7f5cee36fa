/*
 * Hilt base class for TrialEndedFragment, a DialogFragment. On first attach it wraps the host
 * context, then gets the generated injector from the fragment component and injects the fragment
 * once. The component manager is built lazily under a lock. getContext, the layout inflater and
 * the default view-model factory all route through Hilt, so the fragment and its views resolve
 * dependencies from that component.
 */
package com.dorlezo.premium.paywall.trialended;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TrialEndedFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager; it is volatile so a thread that skips the lock
     * still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled returned for the first
     * context; getContext reads it only when the fragment has no context.
     */
    public boolean getContextFixEnabled;
    /**
     * Both onAttach overloads share this flag, so injection happens once even when both run for
     * the same attach.
     */
    public boolean injected;

    public Hilt_TrialEndedFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set before the wrapper is built
        // from it.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // The injector call casts this to TrialEndedFragment, so only that subclass can pass
            // this point.
            this.injected = true;
            ((TrialEndedFragment_GeneratedInjector) generatedComponent()).injectTrialEndedFragment((TrialEndedFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Rejects an attach to a different activity once a wrapper exists, because the wrapper
        // stays tied to the first context.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((TrialEndedFragment_GeneratedInjector) generatedComponent()).injectTrialEndedFragment((TrialEndedFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so two threads racing here still build just one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        // Only the first call creates the wrapper; later calls keep it even if the fragment's
        // context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and this returns null unless the stored flag
        // is true, in which case it falls through to the wrapper.
        if (super.getContext() == null && !this.getContextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory as the delegate of Hilt's fragment factory, so Hilt view
        // models are built from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater receive a context that carries this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
