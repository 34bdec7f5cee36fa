package com.dorlezo.ui.dialogs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorlezo.R;

/**
 * Shows an icon on a coloured header, a title, a spinner and a message while work runs in the
 * background. Its callers show it under a tag and dismiss it when the work ends.
 */
public class LoadingDialogFragment extends DialogFragment {

    private static final String ARG_COLOR = "color";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_ICON = "icon";

    /**
     * For the fragment manager, which makes the dialog again from its arguments.
     */
    public LoadingDialogFragment() {
    }

    public LoadingDialogFragment(int headerColor, String title, String message, int iconResId) {
        Bundle args = new Bundle();
        args.putInt(ARG_COLOR, headerColor);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_ICON, iconResId);
        setArguments(args);
    }

    public void setTitle(String title) {
        requireArguments().putString(ARG_TITLE, title);
    }

    public void setMessage(String message) {
        requireArguments().putString(ARG_MESSAGE, message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_loading, container, false);
        Bundle args = requireArguments();
        ImageView icon = rootView.findViewById(R.id.loading_dialog_icon);
        icon.setBackgroundColor(args.getInt(ARG_COLOR));
        icon.setImageResource(args.getInt(ARG_ICON));
        ((TextView) rootView.findViewById(R.id.loading_dialog_title)).setText(args.getString(ARG_TITLE));
        ((TextView) rootView.findViewById(R.id.loading_dialog_message)).setText(args.getString(ARG_MESSAGE));
        return rootView;
    }
}
