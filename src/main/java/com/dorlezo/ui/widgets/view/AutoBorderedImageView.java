/*
 * Image view whose background follows the bitmap it shows. Attributes are read once in the
 * constructor. For each bitmap-backed drawable, the bitmap's average colour is compared with
 * borderColors, and an exact hit selects the matched background, tinted if a tint is set. With no
 * hit, the default background is multiply-tinted with that average when auto-tinting is enabled.
 */
package com.dorlezo.ui.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorlezo.R;
import com.dorlezo.util.graphics.BitmapUtils;

public class AutoBorderedImageView extends AppCompatImageView {

    /**
     * Colours that trigger the matched background; stays null when no colour array attribute is
     * set, which the matching loop treats as an empty list.
     */
    public int[] borderColors;
    public int tintColor;
    public boolean hasTintColor = false;
    public boolean autoTintFromBitmap = false;
    public int defaultBackgroundRes;
    public int matchedBackgroundRes;

    public AutoBorderedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor no attributes are read, so every field keeps its default.
        if (!isInEditMode()) {
            TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.AutoBorderedImageView,
                    0,
                    0);
            try {
                // Indices are positions in R.styleable.AutoBorderedImageView; a resource id of 0
                // means none was given.
                defaultBackgroundRes = styledAttrs.getResourceId(
                        4,
                        0);
                matchedBackgroundRes = styledAttrs.getResourceId(
                        3,
                        0);

                int colorArrayId = styledAttrs.getResourceId(
                        0,
                        -1);
                if (colorArrayId != -1) {
                    TypedArray cs = context.getResources().obtainTypedArray(colorArrayId);
                    borderColors = new int[cs.length()];
                    for (int i = 0; i < cs.length(); i++) {
                        borderColors[i] = cs.getColor(i, 0);
                    }
                    cs.recycle();
                }
                // hasValue separates an absent tint from an explicit tint of 0, which getColor
                // alone could not.
                if (styledAttrs.hasValue(2)) {
                    hasTintColor = true;
                    tintColor = styledAttrs.getColor(
                            2,
                            0
                    );
                }
                autoTintFromBitmap = styledAttrs.getBoolean(
                        1,
                        false);
            } finally {
                styledAttrs.recycle();
            }
        }
    }

    private void setImageDrawableFromBitmap(Bitmap mBitmap) {
        int avgColor = BitmapUtils.getAverageColor(mBitmap);
        // Reset first so a matched background from an earlier bitmap does not persist; a resource
        // of 0 removes the background.
        setBackgroundResource(defaultBackgroundRes);
        boolean matched = false;
        // Comparison is exact on all 32 bits, alpha included, and stops at the first hit.
        for (int matchingColor : borderColors != null ? borderColors : new int[0]) {
            if (avgColor == matchingColor) {
                setBackgroundResource(matchedBackgroundRes);
                if (hasTintColor) {
                    // mutate keeps the colour filter from altering other views that share this
                    // drawable's state.
                    Drawable background = getBackground().mutate();
                    background.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
                    setBackgroundDrawable(background);
                }
                matched = true;
                break;
            }
        }
        // Skipped when there is no background, for example when the default resource is 0.
        if (!matched && autoTintFromBitmap && getBackground() != null) {
            Drawable background = getBackground().mutate();
            background.setColorFilter(avgColor, PorterDuff.Mode.MULTIPLY);
            setBackgroundDrawable(background);
        }
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable d) {
        // Super runs first so any drawable is shown; only bitmap-backed drawables change the
        // background.
        super.setImageDrawable(d);
        if (isInEditMode()) {
            return;
        }

        Bitmap mBitmap = null;
        if (d instanceof BitmapDrawable) {
            mBitmap = ((BitmapDrawable) d).getBitmap();
        }
        if (mBitmap != null) {
            setImageDrawableFromBitmap(mBitmap);
        }
    }

}
