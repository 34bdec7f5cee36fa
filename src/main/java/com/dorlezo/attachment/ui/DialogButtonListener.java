/*
 * Click listener whose behaviour is chosen by the buttonId it was built with, not by which button
 * was clicked. Ids 0, 1, 2 and 6 and any id outside 0 to 6 dismiss the dialog, while ids 3, 4 and
 * 5 leave it open.
 */
package com.dorlezo.attachment.ui;

import android.content.DialogInterface;

import com.dorlezo.authenticator.AuthenticatorIntro;
import com.dorlezo.csvimport.intro.CsvFileImportIntroActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction, so one listener instance reacts the same way to every click.
     */
    public final int buttonId;

    public DialogButtonListener(int buttonId) {
        this.buttonId = buttonId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored; for example, a listener built with 5 leaves the dialog
        // open whichever button fires it.
        switch (this.buttonId) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3: {
                // Only reads the constant; the dialog stays open.
                int clicked = AuthenticatorIntro.ON_NEGATIVE_BUTTON_CLICKED;
                return;
            }
            case 4:
            case 5:
                break;
            case 6: {
                // Reads the positive-click constant before dismissing; unlike case 3, this case
                // closes the dialog.
                int clicked = CsvFileImportIntroActivity.ON_POSITIVE_BUTTON_CLICKED;
                dialog.dismiss();
                break;
            }
            default:
                dialog.dismiss();
                return;
        }
    }

    private final void handleFirstAction(DialogInterface dialog, int which) {
    }

    private final void handleSecondAction(DialogInterface dialog, int which) {
    }
}
