/*
 * Ties the create button's enabled state to the retyped password field, and only afterTextChanged
 * does anything.
 */
package com.dorlezo.ui.screens.fragments.accountcreation;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The create button is enabled once the retyped password holds a character.
 */
class Step2PasswordTextWatcher implements TextWatcher {

    private final CreateAccountFragment2 fragment;

    Step2PasswordTextWatcher(CreateAccountFragment2 fragment) {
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
        // An empty field disables the button again. For example, deleting the last character takes
        // the length from 1 to 0 and turns the button off.
        fragment.setCreateEnabled(s.length() > 0);
    }
}
