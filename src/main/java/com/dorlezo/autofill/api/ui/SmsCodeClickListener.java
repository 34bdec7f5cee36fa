/*
 * Each listener carries one received code. A tap closes the bottom sheet's dialog, then ends the
 * sheet's activity with that code as the item to fill, using a regular match type.
 */
package com.dorlezo.autofill.api.ui;

import android.view.View;

import com.dorlezo.autofill.model.OtpItemToFill;
import com.dorlezo.autofill.ui.SmsOtpAutofillBottomSheet;
import com.dorlezo.hermes.generated.definitions.MatchType;

/**
 * Fills the received code when the user taps it.
 */
public final class SmsCodeClickListener implements View.OnClickListener {

    public final SmsOtpAutofillBottomSheet bottomSheet;
    public final String code;

    public SmsCodeClickListener(SmsOtpAutofillBottomSheet bottomSheet, String code) {
        this.bottomSheet = bottomSheet;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        bottomSheet.dialog.dismiss();
        bottomSheet.activity.finishWithResult(new OtpItemToFill(code), MatchType.REGULAR);
    }
}
