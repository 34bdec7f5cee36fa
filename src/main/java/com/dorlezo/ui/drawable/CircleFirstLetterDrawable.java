/*
 * Builds a circular avatar that shows a title's first letter, upper-cased under US locale rules,
 * on a background color picked from eight palette resources by summing the title's char codes.
 * create derives both the letter and the color from the same title, so equal titles always get the
 * same color. drawBackground fills a circle centred in the bounds.
 */
package com.dorlezo.ui.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dorlezo.R;
import com.dorlezo.util.StringUtils;
import com.dorlezo.util.graphics.TextDrawable;

import java.util.Locale;

public class CircleFirstLetterDrawable extends TextDrawable {

    public static final int[] profileColors = {
            R.color.users_profile_color0,
            R.color.users_profile_color1,
            R.color.users_profile_color2,
            R.color.users_profile_color3,
            R.color.users_profile_color4,
            R.color.users_profile_color5,
            R.color.users_profile_color6,
            R.color.users_profile_color7
    };

    /**
     * Returns a color resource id, not an index. Null or empty keys become "?", and blank keys map
     * to 0. Any other key uses its char sum modulo 8; for example, "AB" gives 65 + 66 = 131, and
     * 131 % 8 = 3, so users_profile_color3.
     */
    public static int colorIndexFor(String key) {
        if (key == null || key.length() == 0) {
            key = "?";
        }
        int index = StringUtils.isNotBlank(key)
                ? key.chars().sum()
                : 0;
        return profileColors[Math.abs(index) % profileColors.length];
    }

    public static CircleFirstLetterDrawable create(Context context, String title) {
        // A null or empty title yields null text but still gets the color that colorIndexFor
        // assigns to "?".
        String firstLetter = (title == null || title.length() == 0) ? null : title.substring(0, 1).toUpperCase(Locale.US);
        return new CircleFirstLetterDrawable(firstLetter, ContextCompat.getColor(context, colorIndexFor(title)), ResourcesCompat.getFont(context, R.font.roboto_regular));
    }

    public CircleFirstLetterDrawable(String text, @ColorInt int backgroundColor, @Nullable Typeface typeface) {
        super(text, backgroundColor, typeface);
    }

    @Override
    public final void drawBackground(@NonNull Canvas canvas, @NonNull Rect bounds, @NonNull Paint backgroundPaint) {
        // The radius is half the shorter side, so 100x60 bounds get a circle of radius 30 centred
        // at the bounds' centre.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.height(), bounds.width()) / 2f, backgroundPaint);
    }

    @Override
    public final float getTextSizeRatio() {
        return 0.60f;
    }

}
