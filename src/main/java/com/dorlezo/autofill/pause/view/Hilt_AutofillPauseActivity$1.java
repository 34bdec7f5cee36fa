/*
 * Context-available callback that calls inject on the given AutofillPauseActivity once its context
 * becomes available; repeated calls are absorbed by inject's own guard.
 */
package com.dorlezo.autofill.pause.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AutofillPauseActivity$1 implements OnContextAvailableListener {
    public final AutofillPauseActivity activity;

    public Hilt_AutofillPauseActivity$1(final AutofillPauseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        this.activity.inject();
    }
}
