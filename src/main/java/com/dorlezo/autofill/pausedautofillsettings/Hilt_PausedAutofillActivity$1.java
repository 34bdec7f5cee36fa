/*
 * Context-available callback registered by Hilt_PausedAutofillActivity's constructor; when the
 * context becomes available it injects the activity through its generated component, setting the
 * injected flag first so any later call does nothing.
 */
package com.dorlezo.autofill.pausedautofillsettings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PausedAutofillActivity$1 implements OnContextAvailableListener {
    public final PausedAutofillActivity activity;

    public Hilt_PausedAutofillActivity$1(final PausedAutofillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        final PausedAutofillActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((PausedAutofillActivity_GeneratedInjector)activity.generatedComponent()).inject(activity);
        }
    }
}
