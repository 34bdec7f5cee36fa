package com.dorlezo.ui.screens.fragments.accountcreation;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * As the password is typed, the criteria it meets are struck through, and the next step button is
 * enabled once it holds a character.
 */
class Step1PasswordTextWatcher implements TextWatcher {

    private final CreateAccountFragment1 fragment;

    Step1PasswordTextWatcher(CreateAccountFragment1 fragment) {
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
        fragment.updateCriteria(s.toString());
        fragment.setNextStepEnabled(s.length() > 0);
    }
}
