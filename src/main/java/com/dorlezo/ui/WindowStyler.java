package com.dorlezo.ui;

import android.view.Window;

/**
 * Gives a screen's window the app's look.
 */
public final class WindowStyler {

    private WindowStyler() {
    }

    public static void styleWindow(Window window, int statusBarColor) {
        window.setStatusBarColor(statusBarColor);
    }
}
