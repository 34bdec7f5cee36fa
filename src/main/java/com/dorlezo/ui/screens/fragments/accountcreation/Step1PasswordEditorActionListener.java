package com.dorlezo.ui.screens.fragments.accountcreation;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's action on the password field goes on as the next step button does.
 */
class Step1PasswordEditorActionListener implements TextView.OnEditorActionListener {

    private final CreateAccountFragment1 fragment;

    Step1PasswordEditorActionListener(CreateAccountFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (!fragment.mNexStepBtn.isEnabled()) {
            return false;
        }
        fragment.onClick(fragment.mNexStepBtn);
        return true;
    }
}
