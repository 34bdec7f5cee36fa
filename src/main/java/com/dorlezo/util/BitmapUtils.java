package com.dorlezo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;

import com.dorlezo.core.AvatarColorRes;
import com.dorlezo.core.ProfileColorRes;
import com.dorlezo.logging.Logger;

/**
 * Class containing helpers to compute fancy forms of Bitmap
 */
public class BitmapUtils {
    
    public static int[] profileColors = new int[] { ProfileColorRes.users_profile_color0, ProfileColorRes.users_profile_color1, ProfileColorRes.users_profile_color2, ProfileColorRes.users_profile_color3,
            ProfileColorRes.users_profile_color4, ProfileColorRes.users_profile_color5,

    };
    public static int[] defaultAvatarColors = new int[] { AvatarColorRes.default_avatar_color0, AvatarColorRes.default_avatar_color1, AvatarColorRes.default_avatar_color2, AvatarColorRes.default_avatar_color3,
            AvatarColorRes.default_avatar_color4, AvatarColorRes.default_avatar_color5,

    };
    private static float[]       hsvBuffer          = new float[3];
    public static Bitmap[]       avatarCache        = null;

    
    /**
     * Darkens the color by the given factor.
     */
    public static int darkenColor(int color, float factor) {
        // The divide by 255 and multiply by 255 cancel; each channel is scaled by (1 - factor) and
        // the alpha is dropped. Factor 0.25 turns red 200 into 150.
        return Color.rgb((int) (Color.red(color) * (1f - factor) / 255.0f * 255),
                (int) (Color.green(color) * (1f - factor) / 255.0f * 255),
                (int) (Color.blue(color) * (1f - factor) / 255.0f * 255));
    }

    /**
     * Method to obtain the dominant color in the border of the image.
     * 
     * @param image the image from which to extract border color.
     * @return the integer value of the dominant color.
     */
    public static int getBorderDominantColor(Bitmap image) {
        SparseIntArray colorPopulation = new SparseIntArray();
        SparseIntArray inverseColorSort = new SparseIntArray();

        int w = image.getWidth();
        int h = image.getHeight();
        for (int y = 0; y < h; ++y) {
            for (int x = 0; x < w; ++x) {
                // Skips interior pixels, so only the outer one-pixel frame is counted: for a 4 x 3
                // image that is 10 of 12 pixels.
                if (x > 0 && y > 0 && x < w - 1 && y < h - 1)
                    continue;

                int c = image.getPixel(x, y);
                int n = colorPopulation.get(c) + 1;
                colorPopulation.put(c, n);
                // Keyed by count, so the last key (highest count) maps to the colour that first
                // reached that count; ties go to the earlier colour.
                inverseColorSort.put(n, c);
            }
        }

        colorPopulation.clear();

        // Keys are kept in ascending order, so the value at the last index is the colour for the
        // highest count.
        int dominantColor = inverseColorSort.valueAt(inverseColorSort.size() - 1);
        inverseColorSort.clear();

        return dominantColor;
    }

    /**
     * Method to convert a {@link Drawable} to a bitmap with given width and height
     * 
     * @param width the width of the image to return
     * @param height the height of the image to return
     * @param drawable the {@link Drawable} to convert
     * @return a {@link Bitmap} the bitmap created from the drawable
     */
    public static Bitmap drawableToBitmap(int width, int height, Drawable drawable) {

        Bitmap image = Bitmap.createBitmap(width, height, Config.ARGB_8888);
        Canvas canvas = new Canvas(image);

        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return image;
    }

    /**
     * Creates a rounded Bitmap for the icon of an entry.
     * 
     * @param image the {@link Bitmap} to round
     * @param width the width of the bitmap
     * @param height the height of the bitmap
     * @param cornerRadiusX the x radius of the corners
     * @param cornerRadiusY the y radius of the corners
     * @param strokeColor the colour of the border
     * @param stroke the width of the border
     * @param useColor use a custom colour for the icon background
     * @param backgroundColor the colour of the icon background
     * @return a the generates bitmap round.
     */
    public static Bitmap roundBitmap(Bitmap image, int width, int height, float cornerRadiusX, float cornerRadiusY,
            int strokeColor, float stroke, boolean useColor, int backgroundColor) {

        long tick = System.currentTimeMillis();

        // Subtraction binds tighter than the shift, so this is (width - imageWidth) / 2 rounded
        // down, the offset that centres the image; negative if the image is wider.
        int dw = width - image.getWidth() >> 1;
        int dh = height - image.getHeight() >> 1;

        final Paint paintBackground = new Paint();
        paintBackground.setColor(!useColor ? Color.WHITE : backgroundColor);
        paintBackground.setAntiAlias(true);
        paintBackground.setStyle(Style.FILL);

        final Paint paintForeground = new Paint();
        paintForeground.setAntiAlias(true);
        paintForeground.setStyle(Style.FILL);
        // SRC_ATOP draws the image only where the rounded background already has pixels, clipping
        // it to the rounded shape; the background must be drawn first.
        paintForeground.setXfermode(new PorterDuffXfermode(Mode.SRC_ATOP));

        final Paint paintBorder = new Paint();
        paintBorder.setColor(strokeColor);
        paintBorder.setStrokeWidth(stroke);
        paintBorder.setAntiAlias(true);
        paintBorder.setStyle(Style.STROKE);

        // The rectangle is inset by the full stroke width on each side, so the border stays inside
        // the bitmap.
        final RectF rect = new RectF(stroke, stroke, width - stroke, height - stroke);

        Bitmap output = Bitmap.createBitmap(width, height, Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawRoundRect(rect, cornerRadiusX, cornerRadiusY, paintBackground);
        canvas.drawBitmap(image, dw, dh, paintForeground);
        canvas.drawRoundRect(rect, cornerRadiusX, cornerRadiusY, paintBorder);

        if (false) {
            Paint p = new Paint();
            p.setColor(Color.RED);
            p.setAntiAlias(true);
            p.setStyle(Style.FILL);
            p.setTextSize(18);
            p.setStrokeWidth(20);
            Path path = new Path();
            path.moveTo(3, (3 * height) / 4 + 3);
            path.lineTo(width / 2 + 3, 3);
            canvas.drawLine(-3, (3 * height) / 4, width / 2, -4, p);

            p.setColor(Color.WHITE);
            p.setTextAlign(Align.CENTER);

            final String debugText = null;
            canvas.drawTextOnPath(debugText.toUpperCase(), path, 0, 0, p);
        }

        canvas.save();

        // The input bitmap is recycled, so callers must not use it after this call.
        image.recycle();

        Logger.info("Rounded bitmap computed in " + (System.currentTimeMillis() - tick) + " ms ");

        return output;
    }

    
    public static BitmapDrawable createAvatarDrawable(final Context context, int width, String hex, int initials) {


        // The cache is built once from the first context and never rebuilt; its loop assumes
        // exactly six avatar colours.
        if (avatarCache == null) {
            avatarCache = new Bitmap[defaultAvatarColors.length];

            for (int i = 0; i < 6; ++i) {
                Drawable pseudoImage = context.getResources().getDrawable(defaultAvatarColors[i]);
                avatarCache[i] = drawableToBitmap(pseudoImage.getIntrinsicWidth(), pseudoImage.getIntrinsicHeight(),
                        pseudoImage);
            }
        }

        // Math.abs covers negative initials, since Java's % keeps the sign: -7 % 6 is -1, giving
        // index 1. The copy is mutable so text can be drawn without altering the cached bitmap.
        Bitmap image = avatarCache[Math.abs(initials % avatarCache.length)].copy(
                avatarCache[Math.abs(initials % avatarCache.length)].getConfig(), true);
            final Typeface firaSansRegular = FontUtils.getTypeface(context, "Roboto-Regular");
            
            Paint textPaint = new Paint();
            textPaint.setStyle(Style.FILL);
            textPaint.setTextAlign(Align.CENTER);
            textPaint.setAntiAlias(true);
            textPaint.setColor(Color.WHITE);
            textPaint.setTypeface(firaSansRegular);
            textPaint.setTextSize(StringUtils.dpToPx(context.getResources(),24));
            
            Canvas canvas = new Canvas(image);
 
            int x = (int) canvas.getWidth() / 2;
            // the text view is vertical centered => the baseline is the center y point minus the half of the
            // delta between ascent and descent of the text.
            int y = (int) (canvas.getHeight() / 2 - ((textPaint.descent() + textPaint.ascent()) / 2));
 
            canvas.drawText(hex.toUpperCase(), x, y, textPaint);            
            return new BitmapDrawable(context.getResources(),image);
    }

    /**
     * Method to tell whether a color is light, from its weighted brightness.
     * 
     * @param color A pixel color (ARGB pixel)
     * @return true if the color is light
     */
    public static boolean isLightColor(int color) {
        // Fully transparent (0) counts as light before any weighting.
        if ((Color.TRANSPARENT) == color) {
            return true;
        }

        int rgb[] = new int[] { Color.red(color), Color.green(color), Color.blue(color) };

        // Weighted brightness from 0 to 255; weights sum to 1, so white gives 255 and pure green
        // about 212, both light at the threshold of 200.
        int l = (int) Math.sqrt(rgb[0] * rgb[0] * .241 + rgb[1] * rgb[1] * .691 + rgb[2] * rgb[2] * .068);
        if (l < 200) {
            return false;
        } else
            return true;
    }

    
    
    /**
     * Native method implementation. Do not delete or move unless you modify accordingly the jni part
     */
    public static native int getNativeDominantColor(int[] data);
    
    public static int getDominantColor(Bitmap image) {

        Stopwatch sw = new Stopwatch();
        sw.start();
        
        // Downscaling by 3 cuts the pixels sent to native code ninefold; an image under 3 px wide
        // or high gives a zero size, which createScaledBitmap rejects.
        final int scale = 3;
        final Bitmap scaleImage = Bitmap.createScaledBitmap(image, image.getWidth() / scale,
                image.getHeight() / scale, false);

        final int[] buffer = new int[scaleImage.getWidth() * scaleImage.getHeight()];

        scaleImage.getPixels(buffer, 0, scaleImage.getWidth(), 0, 0, scaleImage.getWidth(), scaleImage.getHeight());
        final int color = getNativeDominantColor(buffer);

        scaleImage.recycle();
        
        sw.logElapsed("Computing most dominant color took ");
        
        return color;
    }
 
    
}
