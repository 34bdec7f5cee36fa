package com.dorlezo.ui.screens.fragments.accountcreation;

import android.view.View;

/**
 * The password criteria show, up to date, while the password field has focus.
 */
class Step1PasswordFocusListener implements View.OnFocusChangeListener {

    private final CreateAccountFragment1 fragment;

    Step1PasswordFocusListener(CreateAccountFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.updateCriteria(fragment.mPassword.getText());
            fragment.fadeIn(fragment.mCriteria);
        }
    }
}
