/*
 * Finishes setting up the bottom sheet dialog once it is shown: it sizes and styles the sheet
 * container and wires the sheet's return-home and try-demo buttons to the view proxy's presenter
 * through AddFirstPasswordClickListener.
 */
package com.dorlezo.ui.activities.firstpassword;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.dorlezo.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class AddFirstPasswordShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final AddFirstPasswordViewProxy viewProxy;

    public AddFirstPasswordShowListener(BottomSheetDialog bottomSheetDialog, AddFirstPasswordViewProxy addFirstPasswordViewProxy) {
        this.dialog = bottomSheetDialog;
        this.viewProxy = addFirstPasswordViewProxy;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        // The container is looked up only after the dialog is shown, when its views exist; if it
        // is missing, the sizing and styling are skipped but the buttons are still wired.
        View findViewById = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (findViewById != null) {
            // Setting the peek height to the sheet's own height makes the collapsed state show the
            // whole sheet rather than part of it.
            BottomSheetBehavior.from(findViewById).setPeekHeight(findViewById.getHeight());
            findViewById.setBackgroundResource(R.drawable.bottom_sheet_top_rounded_background);
        }
        Button button = (Button) bottomSheetDialog.findViewById(R.id.button_return_home);
        AddFirstPasswordViewProxy addFirstPasswordViewProxy = this.viewProxy;
        // Each button is optional; a layout without one simply gets no listener for it, and the
        // other button is handled independently.
        if (button != null) {
            button.setOnClickListener(new AddFirstPasswordClickListener(addFirstPasswordViewProxy, 2));
        }
        Button button2 = (Button) bottomSheetDialog.findViewById(R.id.button_try_demo);
        if (button2 != null) {
            button2.setOnClickListener(new AddFirstPasswordClickListener(addFirstPasswordViewProxy, 3));
        }
    }
}
