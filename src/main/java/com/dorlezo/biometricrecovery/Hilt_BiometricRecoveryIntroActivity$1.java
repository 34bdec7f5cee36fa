/*
 * Context-available callback for BiometricRecoveryIntroActivity: on the first call it sets the
 * injected flag and passes the activity to the component's inject method, which fills the
 * activity's fields.
 */
package com.dorlezo.biometricrecovery;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BiometricRecoveryIntroActivity$1 implements OnContextAvailableListener {
    public final BiometricRecoveryIntroActivity activity;

    public Hilt_BiometricRecoveryIntroActivity$1(BiometricRecoveryIntroActivity biometricRecoveryIntroActivity) {
        this.activity = biometricRecoveryIntroActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        Hilt_BiometricRecoveryIntroActivity hilt_BiometricRecoveryIntroActivity = this.activity;
        if (hilt_BiometricRecoveryIntroActivity.injected) {
            return;
        }
        // The flag is set before inject runs, so a second callback returns early even if injection
        // is still under way or threw.
        hilt_BiometricRecoveryIntroActivity.injected = true;
        ((BiometricRecoveryIntroActivity_GeneratedInjector) hilt_BiometricRecoveryIntroActivity.generatedComponent()).inject((BiometricRecoveryIntroActivity) hilt_BiometricRecoveryIntroActivity);
    }
}
