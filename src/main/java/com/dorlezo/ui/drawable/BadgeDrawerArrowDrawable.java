/*
 * Draws the AppCompat drawer arrow with an optional dot badge. The constructor takes the theme's
 * colorPrimary for the badge fill and a contrasting color from ColorUtilsKt.getOnColor for the
 * inner circle and the inherited field a. draw adds two concentric circles only while showBadge is
 * true.
 */
package com.dorlezo.ui.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import com.dorlezo.ui.R;
import com.dorlezo.util.ColorUtilsKt;
import com.dorlezo.util.ContextUtilsKt;

public final class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {
    public final Context context;
    public final Paint strokePaint;
    public final Paint badgePaint;
    /**
     * Set by callers and read on each draw, so a change shows only after the drawable is
     * invalidated.
     */
    public boolean showBadge = false;
    public final int badgeRadius;

    public BadgeDrawerArrowDrawable(Context context) {
        super(context);
        this.context = context;
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        badgePaint = new Paint();
        badgePaint.setAntiAlias(true);
        // 4 dp converted to whole pixels; for example, density 2.75 gives 11.
        badgeRadius = Math.round(4 * context.getResources().getDisplayMetrics().density);
        int color = ContextUtilsKt.getThemeAttrColor(context, R.attr.colorPrimary);
        badgePaint.setColor(color);
        int main = ColorUtilsKt.getOnColor(context, color);
        strokePaint.setColor(main);
        if (main != a.getColor()) {
            a.setColor(main);
            invalidateSelf();
        }
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        if (!showBadge) {
            return;
        }
        Rect bounds = getBounds();
        float midY = ((float) bounds.height() - a.getStrokeWidth() * 3 - e * 2) / 2 + 1;
        float midX = (bounds.width() / 2F) + c / 2F;
        // The larger circle, badgeRadius + e, is filled with badgePaint first, so the smaller
        // strokePaint circle drawn over it leaves a band e pixels wide.
        canvas.drawCircle(midX, midY, badgeRadius + e, badgePaint);
        canvas.drawCircle(midX, midY, badgeRadius, strokePaint);
    }
}
