/*
 * Draws the children into an offscreen layer. The mask drawable, stretched to the view's size, is
 * then drawn in a second layer that is composited with DST_IN, so the children's pixels survive
 * only as far as the mask's alpha allows.
 */
package com.dorlezo.ui.widgets.view.shapelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * A frame whose children show only where its mask drawable is opaque (the fingerprint shape
 * of the hardware authentication dialogs). Without a mask the children show whole.
 */
public class MaskableFrameLayout extends FrameLayout {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable mask;

    public MaskableFrameLayout(Context context) {
        this(context, null);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // DST_IN keeps the destination, meaning the children, scaled by the source alpha, meaning
        // the mask.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setMask(int drawableRes) {
        mask = ContextCompat.getDrawable(getContext(), drawableRes);
        // invalidate asks for a redraw so the new mask takes effect.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // A view with zero width or height has no area for a layer, so it draws plainly.
        if (mask == null || width == 0 || height == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int content = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        int maskLayer = canvas.saveLayer(0, 0, width, height, maskPaint);
        mask.setBounds(0, 0, width, height);
        mask.draw(canvas);
        // The mask layer is restored first so it composites onto the content layer. The content
        // layer then composites onto the canvas.
        canvas.restoreToCount(maskLayer);
        canvas.restoreToCount(content);
    }
}
