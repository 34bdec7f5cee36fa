/*
 * Context-available listener for LoginSettingsActivity that runs its injection step once: the
 * first callback sets the injected flag and fetches the generated component, and later callbacks
 * return at once.
 */
package com.dorlezo.login.settings;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginSettingsActivity$1 implements OnContextAvailableListener {
    public final LoginSettingsActivity activity;

    public Hilt_LoginSettingsActivity$1(LoginSettingsActivity loginSettingsActivity) {
        this.activity = loginSettingsActivity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        Hilt_LoginSettingsActivity loginSettingsActivity = this.activity;
        if (loginSettingsActivity.injected) {
            return;
        }
        // Setting the flag before touching the component keeps a repeat callback from running this
        // step again.
        loginSettingsActivity.injected = true;
        ((LoginSettingsActivity_GeneratedInjector) loginSettingsActivity.generatedComponent()).getClass();
    }
}
