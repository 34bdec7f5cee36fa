package com.dorlezo.ui.screens.fragments.accountcreation;

import android.view.View;

/**
 * The password criteria belong to the password field: they hide while the email field has focus.
 */
class Step1UsernameFocusListener implements View.OnFocusChangeListener {

    private final CreateAccountFragment1 fragment;

    Step1UsernameFocusListener(CreateAccountFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.fadeOut(fragment.mCriteria);
        }
    }
}
