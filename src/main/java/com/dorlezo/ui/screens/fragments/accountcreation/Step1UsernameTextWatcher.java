/*
 * Watches the email field of the first account-creation step; only afterTextChanged acts, so the
 * other two callbacks stay empty.
 */
package com.dorlezo.ui.screens.fragments.accountcreation;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A change to the email takes its error mark off.
 */
class Step1UsernameTextWatcher implements TextWatcher {

    private final CreateAccountFragment1 fragment;

    Step1UsernameTextWatcher(CreateAccountFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit and passes 0 as the end drawable resource of the field's edit
        // text.
        fragment.setEndDrawableRes(fragment.mUsername.getEditText(), 0);
    }
}
