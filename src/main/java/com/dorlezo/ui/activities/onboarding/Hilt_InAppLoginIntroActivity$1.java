/*
 * Listener that performs Hilt member injection on an InAppLoginIntroActivity the first time that
 * activity gets a Context, using the activity's injected flag so that injection never runs twice.
 */
package com.dorlezo.ui.activities.onboarding;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_InAppLoginIntroActivity$1 implements OnContextAvailableListener {
    /**
     * The activity to inject; the listener is created by that same activity's constructor.
     */
    public final InAppLoginIntroActivity activity;

    public Hilt_InAppLoginIntroActivity$1(InAppLoginIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InAppLoginIntroActivity inAppLoginIntroActivity = this.activity;
        if (!inAppLoginIntroActivity.injected) {
            // The flag is set before inject runs, so a repeated callback or re-entry during
            // injection skips it.
            inAppLoginIntroActivity.injected = true;
            ((InAppLoginIntroActivity_GeneratedInjector) inAppLoginIntroActivity.generatedComponent()).inject(this.activity);
        }
    }
}
