/*
 * Each click copies the window's login to the clipboard through the window, reading the field at
 * click time.
 */
package com.dorlezo.ui.window;

import android.view.View;

/**
 * The floating window's copy-login button.
 */
final class CopyLoginClickListener implements View.OnClickListener {

    private final AuthentifiantFloatingWindow window;

    CopyLoginClickListener(AuthentifiantFloatingWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        window.copyToClipboard(window.login);
    }
}
