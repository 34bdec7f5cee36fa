package com.dorlezo.biometricrecovery;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.dorlezo.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Show listener shared by two sheet setups. Variant 0 passes the sheet's height to its behavior,
 * and any other value gives the sheet a rounded top background.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int variant;
    public final BottomSheetDialog dialog;

    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.variant = i;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.variant;
        AppCompatDialog bottomSheetDialog = this.dialog;
        switch (i) {
            case 0:
                // Touches the activity class so that it is initialized.
                int i2 = MasterPasswordResetIntroDialogActivity.$stable;
                // The id comes from com.dorlezo.R. When the dialog has no such view, the sheet is
                // left unchanged.
                View findViewById2 = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (findViewById2 != null) {
                    // The height is read when the dialog is shown, so it is whatever the view
                    // reports at that moment.
                    BottomSheetBehavior.F(findViewById2).M(findViewById2.getHeight());
                    return;
                }
                return;
            default:
                // Both the id and the drawable come from com.dorlezo.ui.R, not the app's R class.
                // A missing sheet view leaves the background as it was.
                View findViewById = bottomSheetDialog.findViewById(com.dorlezo.ui.R.id.design_bottom_sheet);
                if (findViewById != null) {
                    findViewById.setBackgroundResource(com.dorlezo.ui.R.drawable.bottom_sheet_top_rounded_background);
                }
                return;
        }
    }
}
