/*
 * Base fragment that wraps its context in a FragmentContextWrapper and runs the
 * SecretTransferFragment injector once when it is attached. Both onAttach overloads call
 * initContextWrapper before injecting. The injected flag makes a later attach skip injection. The
 * injector is the component returned by q(), which reads it from the FragmentComponentManager that
 * y() builds lazily under componentLock. getContext and onGetLayoutInflater hand out wrapped
 * contexts.
 */
package com.dorlezo.secrettransfer.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SecretTransferFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that passes the unlocked null check in y() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();

        if (!injected) {
            injected = true;
            ((SecretTransferFragment_GeneratedInjector) q()).inject((SecretTransferFragment)this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = contextWrapper;
        Preconditions.a(context == null || FragmentComponentManager.b(context) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();

        if (!injected) {
            injected = true;
            ((SecretTransferFragment_GeneratedInjector) q()).inject((SecretTransferFragment)this);
        }
    }

    @Override
    public final FragmentComponentManager y() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object q() {
        return y().q();
    }

    public final void initContextWrapper() {
        // The wrapper and usesContextFix are set by the first call and then reused by every later
        // call.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            usesContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean usesContextFix;

    @Override
    public final Context getContext() {
        // With no host context this returns null unless usesContextFix was set; otherwise it
        // returns the cached wrapper.
        if (super.getContext() == null && !usesContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a wrapper tied to this fragment rather than the
        // plain host context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
