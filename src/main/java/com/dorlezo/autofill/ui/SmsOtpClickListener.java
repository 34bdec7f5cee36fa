/*
 * Click handler for the SMS one-time-code sheet, with the branch chosen by kind. Kind 0 cancels
 * the sheet's dialog. Any other kind wraps the text typed in otpInput in an OtpItemToFill and
 * finishes the sheet's activity with it as a REGULAR match.
 */
package com.dorlezo.autofill.ui;

import android.view.View;

import com.dorlezo.autofill.model.OtpItemToFill;
import com.dorlezo.hermes.generated.definitions.MatchType;

public final class SmsOtpClickListener implements View.OnClickListener {

    public final SmsOtpAutofillBottomSheet sheet;
    public final int kind;

    public SmsOtpClickListener(SmsOtpAutofillBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
       {
        SmsOtpAutofillBottomSheet holder = this.sheet;
        // Unlike dismissing, cancelling also runs any cancel listener set on the dialog.
        holder.dialog.cancel();
        return;
       }
            default:
       {
        SmsOtpAutofillBottomSheet holder2 = sheet;
        // The text is taken as typed, with no trimming or checks, so an empty field yields an
        // empty code.
        OtpItemToFill itemToFill = new OtpItemToFill(holder2.otpInput.getText().toString());
        AutoFillResponseActivity autoFillResponseActivity = holder2.activity;
        autoFillResponseActivity.finishWithResult(itemToFill, MatchType.REGULAR);
        return;
       }
        }
    }
}
