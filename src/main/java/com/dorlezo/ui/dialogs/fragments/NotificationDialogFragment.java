package com.dorlezo.ui.dialogs.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import dagger.hilt.android.AndroidEntryPoint;
import notification.NotificationDialogClickListener;

/**
 * A dialog that tells the user something: the title, message and button labels come from its
 * arguments, and each button calls its hook before the dialog closes.
 */
@AndroidEntryPoint
public class NotificationDialogFragment extends Hilt_NotificationDialogFragment {
    public static final String ARG_TITLE = "title";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_POSITIVE_BUTTON = "positiveButton";
    public static final String ARG_NEGATIVE_BUTTON = "negativeButton";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        return createDialog(args.getString(ARG_TITLE), args.getString(ARG_MESSAGE),
                args.getString(ARG_POSITIVE_BUTTON), args.getString(ARG_NEGATIVE_BUTTON));
    }

    /** A button shows only when its label is given. */
    public AlertDialog createDialog(String title, String message, String positiveButton, String negativeButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message);
        if (positiveButton != null) {
            builder.setPositiveButton(positiveButton, new NotificationDialogClickListener(this, 0));
        }
        if (negativeButton != null) {
            builder.setNegativeButton(negativeButton, new NotificationDialogClickListener(this, 1));
        }
        return builder.create();
    }

    public void onClickPositiveButton() {
    }

    public void onClickNegativeButton() {
    }
}
