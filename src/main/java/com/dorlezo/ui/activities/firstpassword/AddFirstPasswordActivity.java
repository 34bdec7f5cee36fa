/*
 * Shows the first-password layout and connects it to the injected presenter.
 */
package com.dorlezo.ui.activities.firstpassword;

import android.os.Bundle;

import com.dorlezo.R;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Prompts the user to save a first password.
 */
@AndroidEntryPoint
public class AddFirstPasswordActivity extends Hilt_AddFirstPasswordActivity {
    @Inject
    AddFirstPasswordPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_first_password);
        // The proxy finds its views in this layout, so it must be built after setContentView, and
        // the presenter needs it before a successful save calls showSaved.
        presenter.setView(new AddFirstPasswordViewProxy(this, presenter));
    }
}
