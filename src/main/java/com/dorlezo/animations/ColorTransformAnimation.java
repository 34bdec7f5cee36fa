/*
 * Animator update listener that reads each frame's animated value as an Integer, then throws
 * NullPointerException via throw null.
 */
package com.dorlezo.animations;

import android.animation.ValueAnimator;

public class ColorTransformAnimation implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ((Integer) animation.getAnimatedValue()).intValue();
        throw null;
    }
}
