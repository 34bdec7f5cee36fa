package com.dorlezo.ui.screens.fragments.accountcreation;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's action on the retyped password creates the account as the create button does.
 */
class Step2PasswordEditorActionListener implements TextView.OnEditorActionListener {

    private final CreateAccountFragment2 fragment;

    Step2PasswordEditorActionListener(CreateAccountFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (!fragment.mCreateBtn.isEnabled()) {
            return false;
        }
        fragment.onClick(fragment.mCreateBtn);
        return true;
    }
}
