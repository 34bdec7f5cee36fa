package com.dorlezo.ui.window;

import android.view.View;

/**
 * The floating window's close button: closes the window, its close logged as from the button.
 */
final class CloseButtonClickListener implements View.OnClickListener {

    private final AuthentifiantFloatingWindow window;

    CloseButtonClickListener(AuthentifiantFloatingWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        window.closedByButton = true;
        window.close(window.windowId);
    }
}
