/*
 * Base dialog fragment that gives PasswordGeneratorDialog a Hilt-aware context and injects its
 * members once it is attached. Both onAttach overloads call ensureContextWrapper, which wraps the
 * host context through FragmentComponentManager on the first call. They then call inject, which
 * casts generatedComponent to the dialog's injector and runs it only once. getContext and
 * onGetLayoutInflater return the wrapped context, so views inflated by the fragment also resolve
 * through Hilt.
 */
package com.dorlezo.ui.credential.passwordgenerator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlezo.ui.dialogs.fragments.NotificationDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PasswordGeneratorDialog extends NotificationDialogFragment {
    public ContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attachment super.getContext is null, and null is returned unless
        // contextFixEnabled is true.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper, so inflated views see the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper tied to a different activity means the fragment was reattached to a new host,
        // and checkState then throws.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        // Built only once; later attachments keep the first wrapper, which onAttach(Activity)
        // checks against the new activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so repeated onAttach calls inject only once.
            this.injected = true;
            ((PasswordGeneratorDialog_GeneratedInjector) generatedComponent()).inject((PasswordGeneratorDialog) this);
        }
    }
}
