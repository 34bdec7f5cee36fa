/*
 * Draws a background hook and one line of white text in the drawable bounds, and resizes the text
 * to fit a fraction of the shorter side. draw() first calls drawBackground(). It then scales the
 * text paint using a model string of the same length and places the baseline so the glyphs sit
 * vertically centred. The text paint keeps its size between draws, so each call adjusts from the
 * last fitted size.
 */
package com.dorlezo.util.graphics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base Drawable class that draws text centered in the available bounds.
 */
public class TextDrawable extends Drawable implements BackgroundColorDrawable {

    /**
     * Default fraction of the shorter side the text may fill: 0.5 caps both the text size and the
     * text width at half of it.
     */
    private static final double TEXT_SIZE_RATIO = 0.5D;
    /**
     * Set once in the constructor; when it is null or empty, draw() skips all text work but the
     * background hook still runs.
     */
    public final String text;
    public final Paint backgroundPaint;
    /**
     * draw() changes its text size and keeps the new value, so the next draw starts from the last
     * fitted size.
     */
    public final TextPaint textPaint;

    /**
     * @param text          the text to be drawn.
     * @param backgroundColor the background color of the shape
     */
    public TextDrawable(@NonNull String text, @ColorInt int backgroundColor, @Nullable Typeface typeface) {
        this.text = text;
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Style.FILL);
        backgroundPaint.setColor(backgroundColor);
        textPaint = new TextPaint();
        textPaint.setStyle(Style.FILL);
        textPaint.setTextAlign(Align.CENTER);
        textPaint.setAntiAlias(true);
        // The text colour is always white; only the background colour comes from the caller.
        textPaint.setColor(Color.WHITE);
        // A null typeface leaves the paint's default typeface in place.
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        // The shorter side drives the sizing, so the text fits a square of that size; for 100x80
        // bounds, bounding is 80.
        final int bounding = Math.min(bounds.height(), bounds.width());
        // The background hook runs before the text so the text is painted over it; in this class
        // the hook draws nothing.
        drawBackground(canvas, bounds, backgroundPaint);
        if (text != null && text.length() > 0) {
            float ratio = getTextSizeRatio();
            // Sizing measures a string of '#' characters of the same length, so the fitted size
            // depends on how many characters there are, not which ones.
            String modelText = buildModelText(text);
            float width = textPaint.measureText(modelText);
            float textSize = textPaint.getTextSize();
            // Worked example: with bounding 80 and ratio 0.5 the target is 40. At size 20 with a
            // model width of 48, ratioWidth is 40/48 ≈ 0.83 and ratioHeight is 2. The smaller
            // ratio wins, so fittedSize is about 16.7.
            float ratioWidth = (bounding * ratio) / width;
            float ratioHeight = (bounding * ratio) / textSize;
            float fittedSize = textSize * Math.min(ratioHeight, ratioWidth);
            // Sizes within half a unit of the current one are left alone, so repeated draws at the
            // same bounds do not keep resetting the paint.
            if (Math.abs(fittedSize - textSize) > 0.5) {
                textPaint.setTextSize(fittedSize);
            }
            final float centerX = bounds.exactCenterX();
            final float centerY = bounds.exactCenterY();
            // ascent() is negative and descent() positive. With ascent -15 and descent 5 the
            // offset is 5, so the glyph box spans centerY-10 to centerY+10.
            final float textOffset = -(textPaint.ascent() + textPaint.descent()) / 2f;
            canvas.drawText(text, centerX, centerY + textOffset, textPaint);
        }
    }

    /**
     * Allows subclasses to draw another background or override the current one.
     */
    public void drawBackground(@NonNull Canvas canvas, @NonNull Rect bounds, @NonNull Paint backgroundPaint) {
        // Allows subclasses to draw another background or override the current one.
    }

    /**
     * @return the ratio between the text size and the smaller side of the drawable bounds.
     */
    public float getTextSizeRatio() {
        // draw() reads this on every call, so a subclass override changes the fit from the next
        // draw on.
        return (float) TEXT_SIZE_RATIO;
    }

    @Override
    public final void setAlpha(int alpha) {
        // Both paints get the alpha, so the background and text fade together.
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        // Only the background paint gets the filter; the text paint keeps its own colour.
        backgroundPaint.setColorFilter(cf);
    }

    @Override
    public final int getOpacity() {
        // Reports no fixed opacity to callers.
        return PixelFormat.UNKNOWN;
    }

    @NonNull
    private String buildModelText(@NonNull String text) {
        // Appends one '#' per input character; an input of length 4 gives "####".
        StringBuilder textModel = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            textModel.append("#");
        }
        return textModel.toString();
    }

}
