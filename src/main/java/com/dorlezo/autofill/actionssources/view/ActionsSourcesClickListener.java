package com.dorlezo.autofill.actionssources.view;

import android.view.View;

/**
 * Keeps a strong reference to the activity and looks up its view model on every click, never
 * caching it.
 */
public final class ActionsSourcesClickListener implements View.OnClickListener {
    public final ActionsSourcesActivity activity;

    public ActionsSourcesClickListener(ActionsSourcesActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Static read kept so the activity class is initialized first
        int i = ActionsSourcesActivity.classInitMarker;
        this.activity.getViewModel().onButtonClicked();
    }
}
