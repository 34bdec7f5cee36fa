package com.dorlezo.ui;

import android.view.Window;

/**
 * Styles a screen's window: the status bar in the given colour.
 */
public final class WindowStyler {

    private WindowStyler() {
    }

    public static void styleWindow(Window window, int statusBarColor) {
        window.setStatusBarColor(statusBarColor);
    }
}
