/*
 * Holds one shared button listener whose click does nothing, leaving the dialog to close itself.
 */
package com.dorlezo.vpn;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
