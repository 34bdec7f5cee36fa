package com.dorlezo.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Fonts and touch feedback of the app's views. Fonts are read once from the app's assets
 * (fonts/NAME.ttf) and kept.
 */
public final class FontUtils {

    private static final String BUTTON_FONT = "Roboto-Medium";
    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    private FontUtils() {
    }

    public static synchronized Typeface getTypeface(Context context, String fontName) {
        Typeface typeface = TYPEFACES.get(fontName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName + ".ttf");
            TYPEFACES.put(fontName, typeface);
        }
        return typeface;
    }

    public static void applyFont(Context context, TextView view, String fontName) {
        view.setTypeface(getTypeface(context, fontName));
    }

    /** Gives a button the buttons' font. */
    public static void applyFont(Context context, TextView button) {
        applyFont(context, button, BUTTON_FONT);
    }

    /** Shows the name of an item shared with others in italics. */
    public static void applySharedStyle(Context context, boolean shared, TextView view) {
        view.setTypeface(Typeface.create(view.getTypeface(), shared ? Typeface.ITALIC : Typeface.NORMAL));
    }

    /** Gives the view a ripple of the colour on touch, over its background. */
    public static void applyRippleColor(Context context, View view, int colorRes) {
        ColorStateList color = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes));
        Drawable background = view.getBackground();
        view.setBackground(new RippleDrawable(color, background, background == null ? null : background.mutate()));
        view.setClickable(true);
    }

    /** Tints the view's background with the colour. */
    public static void applyTint(Context context, View view, int colorRes) {
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
    }
}
