/*
 * Connects the first-password layout to the presenter. It finds the URL and password fields and
 * puts click listeners on the action and save buttons. When the presenter reports a save, it shows
 * a bottom sheet.
 */
package com.dorlezo.ui.activities.firstpassword;

import android.app.Activity;
import android.widget.EditText;

import com.dorlezo.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The prompt's views: the website and password typed, its buttons, and the sheet that tells the
 * password is saved.
 */
public final class AddFirstPasswordViewProxy {
    public final AddFirstPassword.Presenter presenter;
    public final EditText urlInput;
    public final EditText passwordInput;
    private final Activity activity;

    public AddFirstPasswordViewProxy(Activity activity, AddFirstPassword.Presenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
        // findViewById searches the activity's current content, so the activity must set its
        // layout before creating this proxy.
        urlInput = activity.findViewById(R.id.url_input);
        passwordInput = activity.findViewById(R.id.password_input);
        // One listener class serves both buttons; the second argument tells the two apart.
        activity.findViewById(R.id.button_action).setOnClickListener(new AddFirstPasswordClickListener(this, 0));
        activity.findViewById(R.id.button_save).setOnClickListener(new AddFirstPasswordClickListener(this, 1));
    }

    public void showSaved() {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(R.layout.bottom_sheet_add_first_password_saved);
        // The sheet's own views are handled by a listener that runs once the sheet is shown and is
        // given both the dialog and this proxy.
        dialog.setOnShowListener(new AddFirstPasswordShowListener(dialog, this));
        dialog.show();
    }
}
