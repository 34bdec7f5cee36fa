package com.dorlezo.preaccountcreationonboarding.ui;

import android.app.Activity;
import android.content.Intent;

import com.dorlezo.R;

/**
 * The screen's views, looked up in its activity: the button that goes on to account creation.
 */
public final class PreCreateAccountView {

    private final Activity activity;

    public PreCreateAccountView(Activity activity) {
        this.activity = activity;
    }

    void setPresenter(PreCreateAccountPresenter presenter) {
        activity.findViewById(R.id.center_button_positive_button_textview)
                .setOnClickListener(v -> presenter.onCreateAccountClicked());
    }

    void startActivity(Intent intent) {
        activity.startActivity(intent);
    }
}
