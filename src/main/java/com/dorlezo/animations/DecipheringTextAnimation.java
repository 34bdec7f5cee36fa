/*
 * Listens to a ValueAnimator for frame updates and lifecycle events, and generateText builds a
 * random string of a requested length from a space, ten digits and 26 uppercase letters. Start,
 * cancel and repeat events do nothing.
 */
package com.dorlezo.animations;

import android.animation.Animator;
import android.animation.ValueAnimator;

public class DecipheringTextAnimation implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        float length = 0;
        generateText((int) (progress * length + length));
        throw null;
    }

    public String generateText(int size) {
        String characters = " 0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        if (size < 1)
            throw new IllegalArgumentException("Length must be >= 1");

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < size; i++) {
            // Math.random() is in [0, 1), so scaling by the 37-character length and truncating
            // gives an index from 0 to 36, e.g. 0.999 * 37 = 36.96 becomes 36.
            int index = (int) (Math.random() * characters.length());
            sb.append(characters.charAt(index));
        }
        return sb.toString();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        throw null;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
