/*
 * Cancel listener shared by three dialogs, with the branch chosen by kind. Kind 0 finishes the
 * activity held by an SmsOtpAutofillBottomSheet, kind 1 finishes a
 * MasterPasswordResetIntroDialogActivity, and any other value finishes a
 * HardwareAuthActivationActivity.
 */
package com.dorlezo.autofill.ui;

import android.content.DialogInterface;

import com.dorlezo.biometricrecovery.MasterPasswordResetIntroDialogActivity;
import com.dorlezo.ui.screens.activities.onboarding.hardwareauth.HardwareAuthActivationActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    /**
     * Cast in onCancel to the type that kind selects. A target of any other type makes the cast
     * throw ClassCastException.
     */
    public final Object target;
    public final int kind;

    public DialogCancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
       {
        // The sheet itself is not dismissed here. The activity it holds is finished instead.
        SmsOtpAutofillBottomSheet holder = (SmsOtpAutofillBottomSheet) target;
        holder.activity.finish();
        return;
       }
            case 1:
       {
        // The value read here is not used
        int stable = MasterPasswordResetIntroDialogActivity.$stable;
        MasterPasswordResetIntroDialogActivity activity = (MasterPasswordResetIntroDialogActivity) target;
        activity.finish();
        return;
       }
            default:
       {
        // The value read here is not used
        int stable = HardwareAuthActivationActivity.$stable;
        HardwareAuthActivationActivity activity = (HardwareAuthActivationActivity) target;
        activity.finish();
        return;
       }
        }
    }
}
