/*
 * Hilt base class that gives the fragment a component-aware context and injects it once. Both
 * onAttach overloads create the FragmentContextWrapper if needed and then call inject. The
 * injected flag makes later attaches skip injection. getContext hands out that wrapper instead of
 * the plain context, and the layout inflater is cloned into a new wrapper so that inflated views
 * can reach the fragment's component.
 */
package com.dorlezo.authenticator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlezo.ui.activities.fragments.AbstractContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AuthenticatorSuggestionsFragment extends AbstractContentFragment {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean disableGetContextFix;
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
        // If a wrapper already exists, the newly attached activity must be the one it was built
        // from; otherwise the precondition fails with the given message.
        Preconditions.a(
                componentContextWrapper == null
                        || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so a second attach never injects twice.
        if (!injected) {
            injected = true;
            ((AuthenticatorSuggestionsFragment_GeneratedInjector) generatedComponent())
                    .injectFragment((AuthenticatorSuggestionsFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once and reused on later attaches. The flag is read from the same
        // base context at that moment.
        if (componentContextWrapper == null) {
            Context c = super.getContext();
            componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(c, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment has no base context and the fix is not disabled, null is returned.
        // Only with the fix disabled does the code go on to build the wrapper anyway.
        if (super.getContext() == null) {
            if (!disableGetContextFix) {
                return null;
            }
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a fresh wrapper rather than reusing
        // componentContextWrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

}
