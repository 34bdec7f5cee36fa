package com.dorlezo.ui.window;

import java.util.TimerTask;

/**
 * Clears the clipboard once the floating window's copy has stood its time.
 */
final class ClearClipboardTask extends TimerTask {

    private final AuthentifiantFloatingWindow window;

    ClearClipboardTask(AuthentifiantFloatingWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        window.copyToClipboard("");
    }
}
