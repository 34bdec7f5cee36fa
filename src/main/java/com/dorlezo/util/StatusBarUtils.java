package com.dorlezo.util;

import android.app.Activity;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * The status bar's colour.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** Black on a light colour, white on a dark one. */
    public static int getContrastColor(int color) {
        return ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE;
    }
}
