package com.dorlezo.ui.activities.session;

import android.view.View;

/**
 * The master password view's OK button: checks the password typed.
 */
public class OkClickListener implements View.OnClickListener {

    private final SessionUnlockActivity activity;

    public OkClickListener(SessionUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkMasterPassword();
    }
}
