/*
 * Draws a shield outline that fills its bounds in a solid colour. Once started, it pulses its
 * alpha from 255 to 96 and back every 1.2 s, with no end. The outline is rebuilt only when the
 * bounds change, and draw paints that cached path.
 */
package com.dorlezo.util.graphics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A shield, filled with one of the app's colours, that pulses while it is started: the "working"
 * image of the screens that wait on something.
 */
public class ShieldDrawable extends Drawable implements Animatable {

    public enum Color {
        BLUE(0xFF1F6FEB), GREEN(0xFF2DA44E), RED(0xFFCF222E);

        final int argb;

        Color(int argb) {
            this.argb = argb;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final ValueAnimator pulse = ValueAnimator.ofInt(255, 96, 255);
    private final int size;

    public ShieldDrawable(Resources resources) {
        // 48 dp converted to pixels, so 96 px at density 2.0. The same value serves as both
        // intrinsic width and intrinsic height.
        size = Math.round(48 * resources.getDisplayMetrics().density);
        paint.setColor(Color.BLUE.argb);
        pulse.setDuration(1200);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        // Each animation frame goes through setAlpha and invalidates, so an alpha set by a caller
        // is overwritten while the pulse runs.
        pulse.addUpdateListener(animation -> setAlpha((Integer) animation.getAnimatedValue()));
    }

    public void applyColor(Context context, Color color) {
        // setColor also takes the alpha from the ARGB value, so the fill returns to full opacity
        // until the next pulse frame or setAlpha call.
        paint.setColor(color.argb);
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The points are the two top corners, the midpoints of the two sides and the bottom centre
        // as the tip. Bounds of 0,0,96,96 give (0,0), (96,0), (96,48), (48,96) and (0,48).
        path.reset();
        path.moveTo(bounds.left, bounds.top);
        path.lineTo(bounds.right, bounds.top);
        path.lineTo(bounds.right, bounds.centerY());
        path.lineTo(bounds.centerX(), bounds.bottom);
        path.lineTo(bounds.left, bounds.centerY());
        path.close();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        pulse.start();
    }

    @Override
    public void stop() {
        // cancel leaves the animated value where it stopped, so the alpha stays at its last pulse
        // level.
        pulse.cancel();
    }

    @Override
    public boolean isRunning() {
        return pulse.isRunning();
    }
}
