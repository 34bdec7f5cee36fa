package com.dorlezo.ui.widgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.dorlezo.R;
import com.dorlezo.util.ToastUtils;

/**
 * The older screens' alerts: an error with a title, a message and an OK button, the dialog saying
 * that there is no connection, and a short message over a context that can hold no dialog.
 */
public final class AlertDialogs {

    private AlertDialogs() {
    }

    /**
     * Callers pass the application context, which can show no dialog, so the message shows as a
     * toast.
     */
    public static void show(Context context, String message) {
        ToastUtils.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the title and message with an OK button that closes the dialog; a dialog that is not
     * cancelable is closed by that button only.
     */
    public static void showErrorDialog(Activity activity, String title, String message, boolean cancelable) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public static void showNoConnectionDialog(Activity activity) {
        showErrorDialog(activity, activity.getString(R.string.no_connection_title),
                activity.getString(R.string.no_connection_message), true);
    }
}
