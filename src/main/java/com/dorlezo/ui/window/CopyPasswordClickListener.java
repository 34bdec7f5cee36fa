/*
 * Each click copies the window's password to the clipboard through the window, reading the field
 * at click time.
 */
package com.dorlezo.ui.window;

import android.view.View;

/**
 * The floating window's copy-password button.
 */
final class CopyPasswordClickListener implements View.OnClickListener {

    private final AuthentifiantFloatingWindow window;

    CopyPasswordClickListener(AuthentifiantFloatingWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        window.copyToClipboard(window.password);
    }
}
