/*
 * Each focus change on the retyped password field toggles the hint through the fragment's fade
 * helpers.
 */
package com.dorlezo.ui.screens.fragments.accountcreation;

import android.view.View;

/**
 * The password hint shows while the retyped password field has focus.
 */
class Step2PasswordFocusListener implements View.OnFocusChangeListener {

    private final CreateAccountFragment2 fragment;

    Step2PasswordFocusListener(CreateAccountFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.fadeIn(fragment.mCriteria);
        } else {
            // Unlike the first step's password listener, losing focus also hides the hint here.
            fragment.fadeOut(fragment.mCriteria);
        }
    }
}
