/*
 * Context-available callback that triggers member injection of ActionsSourcesActivity exactly
 * once, using the injected flag kept on Hilt_ActionsSourcesActivity as the shared guard.
 */
package com.dorlezo.autofill.actionssources.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ActionsSourcesActivity$1 implements OnContextAvailableListener {
    public final ActionsSourcesActivity activity;

    public Hilt_ActionsSourcesActivity$1(ActionsSourcesActivity actionsSourcesActivity) {
        this.activity = actionsSourcesActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        ActionsSourcesActivity actionsSourcesActivity = this.activity;
        // The flag is set before injecting, so a second dispatch on the same activity sees true
        // and skips injecting again.
        if (!actionsSourcesActivity.injected) {
            actionsSourcesActivity.injected = true;
            ((ActionsSourcesActivity_GeneratedInjector) actionsSourcesActivity.generatedComponent()).injectActivity(this.activity);
        }
    }
}
