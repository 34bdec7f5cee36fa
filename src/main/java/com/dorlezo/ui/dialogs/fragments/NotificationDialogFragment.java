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
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_MESSAGE));
        // A button shows only when its label is given.
        if (args.getString(ARG_POSITIVE_BUTTON) != null) {
            builder.setPositiveButton(args.getString(ARG_POSITIVE_BUTTON), new NotificationDialogClickListener(this, 0));
        }
        if (args.getString(ARG_NEGATIVE_BUTTON) != null) {
            builder.setNegativeButton(args.getString(ARG_NEGATIVE_BUTTON), new NotificationDialogClickListener(this, 1));
        }
        return builder.create();
    }

    public void onClickPositiveButton() {
    }

    public void onClickNegativeButton() {
    }
}
