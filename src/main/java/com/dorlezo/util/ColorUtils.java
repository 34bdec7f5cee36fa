package com.dorlezo.util;

import android.content.Context;
import android.graphics.Color;

/** Colour helpers of the app's screens. */
public final class ColorUtils {

    /** The palette that items without an icon take a colour from. */
    private static final int[] HASH_COLORS = {
            0xFF1E88E5, 0xFF43A047, 0xFFE53935, 0xFF8E24AA, 0xFFFB8C00, 0xFF00897B, 0xFF6D4C41, 0xFF3949AB
    };

    private ColorUtils() {
    }

    /** The colour made darker, as a status bar over it shows. */
    public static int darken(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /** Black or white, whichever reads better over the colour. */
    public static int getContrastColor(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5 ? Color.BLACK : Color.WHITE;
    }

    /** A colour of the palette chosen by a hash, the same each time for the same hash. */
    public static int getColorFromHash(Context context, int hash) {
        return HASH_COLORS[Math.abs(hash % HASH_COLORS.length)];
    }
}
