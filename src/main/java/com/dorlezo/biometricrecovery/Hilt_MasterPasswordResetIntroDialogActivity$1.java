/*
 * Context-available callback for MasterPasswordResetIntroDialogActivity that, guarded by the
 * activity's injected flag, casts the component to the dialog activity's injector and calls inject
 * with the activity once.
 */
package com.dorlezo.biometricrecovery;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MasterPasswordResetIntroDialogActivity$1 implements OnContextAvailableListener {
    public final MasterPasswordResetIntroDialogActivity activity;

    public Hilt_MasterPasswordResetIntroDialogActivity$1(MasterPasswordResetIntroDialogActivity masterPasswordResetIntroDialogActivity) {
        this.activity = masterPasswordResetIntroDialogActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        Hilt_MasterPasswordResetIntroDialogActivity hilt_MasterPasswordResetIntroDialogActivity = this.activity;
        if (hilt_MasterPasswordResetIntroDialogActivity.injected) {
            return;
        }
        // Marking the flag before calling inject keeps the guard effective even if inject fails,
        // since a later callback then returns early.
        hilt_MasterPasswordResetIntroDialogActivity.injected = true;
        ((MasterPasswordResetIntroDialogActivity_GeneratedInjector) hilt_MasterPasswordResetIntroDialogActivity.generatedComponent()).inject((MasterPasswordResetIntroDialogActivity) hilt_MasterPasswordResetIntroDialogActivity);
    }
}
