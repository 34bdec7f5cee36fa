/*
 * Dialog button handler that dismisses the dialog and then, only when finishOnDismiss was set at
 * construction, calls finish() on presenter.Y0().
 */
package com.dorlezo.masterpassword;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final boolean finishOnDismiss;
    public final ChangeMasterPasswordPresenter presenter;

    public DismissDialogListener(boolean finishOnDismiss, ChangeMasterPasswordPresenter presenter) {
        this.finishOnDismiss = finishOnDismiss;
        this.presenter = presenter;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        // Dismissal comes first and happens for every button; the button index i is ignored.
        dialog.dismiss();
        if (this.finishOnDismiss) {
            this.presenter.Y0().finish();
        }
    }
}
