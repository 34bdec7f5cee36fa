/*
 * Runs when MasterPasswordResetIntroActivity's context becomes available and, on the first call,
 * injects the activity through the component's inject method.
 */
package com.dorlezo.biometricrecovery;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MasterPasswordResetIntroActivity$1 implements OnContextAvailableListener {
    public final MasterPasswordResetIntroActivity activity;

    public Hilt_MasterPasswordResetIntroActivity$1(MasterPasswordResetIntroActivity masterPasswordResetIntroActivity) {
        this.activity = masterPasswordResetIntroActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        Hilt_MasterPasswordResetIntroActivity hilt_MasterPasswordResetIntroActivity = this.activity;
        // A true flag skips injection, so repeated callbacks do not inject twice.
        if (hilt_MasterPasswordResetIntroActivity.injected) {
            return;
        }
        // Set before the call, so an exception from inject still leaves the flag true.
        hilt_MasterPasswordResetIntroActivity.injected = true;
        ((MasterPasswordResetIntroActivity_GeneratedInjector) hilt_MasterPasswordResetIntroActivity.generatedComponent()).inject((MasterPasswordResetIntroActivity) hilt_MasterPasswordResetIntroActivity);
    }
}
