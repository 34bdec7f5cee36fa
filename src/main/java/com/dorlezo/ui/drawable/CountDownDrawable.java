/*
 * Animates a pie-shaped countdown: a filled background circle plus a wedge that starts full and
 * shrinks clockwise over durationMillis, then restarts each period. start sets running and calls
 * run. run recomputes progress from wall-clock time, invalidates, and reposts itself through
 * scheduleSelf until stop clears running. draw only reads progress.
 */
package com.dorlezo.ui.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.dorlezo.R;

public class CountDownDrawable extends Drawable implements Animatable, Runnable {

    public final RectF arcBounds = new RectF();
    public final Paint arcPaint = new Paint();
    public final Paint circlePaint;

    public boolean running;
    /**
     * Fraction of the current period, written by run and read by draw.
     */
    public float progress;
    /**
     * Compared against System.currentTimeMillis, so callers must set it in wall-clock time, not
     * uptime.
     */
    public long startTimeMillis;
    public long durationMillis;

    public CountDownDrawable(Context context) {
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.FILL);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(context.getColor(R.color.container_expressive_neutral_quiet_idle));
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();

        int boundsHeight = bounds.height();
        int boundsWidth = bounds.width();
        int maxDimen = Math.max(boundsHeight, boundsWidth);
        int minDimen = Math.min(boundsHeight, boundsWidth);

        int drawableTop;
        int drawableBottom;
        int drawableLeft;
        int drawableRight;

        // Half the difference is trimmed from each end of the longer side to centre a square; for
        // example, 100x60 bounds give diff 40 and a 60x60 box from left + 20 to right - 20.
        int diff = maxDimen - minDimen;
        if (diff == 0) {
            drawableTop = bounds.top;
            drawableBottom = bounds.bottom;
            drawableLeft = bounds.left;
            drawableRight = bounds.right;
        } else if (boundsHeight > boundsWidth) {
            drawableTop = bounds.top + (diff / 2);
            drawableBottom = bounds.bottom - (diff / 2);
            drawableLeft = bounds.left;
            drawableRight = bounds.right;
        } else {
            drawableTop = bounds.top;
            drawableBottom = bounds.bottom;
            drawableLeft = bounds.left + (diff / 2);
            drawableRight = bounds.right - (diff / 2);
        }

        arcBounds.set(drawableLeft, drawableTop, drawableRight, drawableBottom);

        // In drawArc, -90 degrees is 12 o'clock. The start moves clockwise with progress, and from
        // progress 0.01 on, start + sweep stays at 270, so the wedge always ends at the top; at
        // progress 0.5 it runs 180 degrees from 6 o'clock.
        float startAngle = -90 + progress * 360;
        double sweepAngle;

        // During the first 1% of each period the wedge grows with a cosine ease. The angle is
        // progress * 100 * PI, so the sweep is 0 at progress 0, 180 at 0.005 and 360 at 0.01,
        // meeting the other branch.
        if (progress < 0.01) {
            double animationProgress = ((progress * 100) * 360) / 180.0;
            double angle = ((animationProgress * Math.PI) / 2);
            double easeOut = 1 - Math.cos(angle);
            sweepAngle = (360 / 2) * easeOut;
        } else {
            sweepAngle = 360;
        }
        sweepAngle -= progress * 360;

        float backgroundRadius = arcBounds.width() / 2F;
        canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), backgroundRadius, circlePaint);

        canvas.drawArc(
                arcBounds,
                startAngle,
                (float) sweepAngle,
                true,
                arcPaint
        );
    }

    @Override
    public final void setAlpha(int alpha) {
        // Ignored.
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Ignored.
    }

    @Override
    public final void start() {
        if (running) return;
        running = true;
        run();
    }

    @Override
    public final void stop() {
        if (!running) return;
        // The posted callback is not removed here; the next run sees running false and returns,
        // which ends the chain.
        running = false;
    }

    @Override
    public final boolean isRunning() {
        return running;
    }

    @Override
    public final void run() {
        if (!running) return;
        // Elapsed time modulo the duration wraps progress every period; for example, 3500 ms
        // elapsed with a 2000 ms duration gives 1500 / 2000 = 0.75. A zero duration holds progress
        // at 0 and skips the division.
        float progress = durationMillis != 0
                ? (float) ((double) (System.currentTimeMillis() - startTimeMillis) % durationMillis / durationMillis)
                : 0;

        this.progress = progress;
        invalidateSelf();
        // The next frame in 1000 / 60 = 16 ms (integer math), about 60 frames a second.
        scheduleSelf(this, SystemClock.uptimeMillis() + 1_000 / 60);
    }
}
