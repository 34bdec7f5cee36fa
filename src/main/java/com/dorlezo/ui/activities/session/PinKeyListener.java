package com.dorlezo.ui.activities.session;

import android.view.View;

import com.dorlezo.R;

/**
 * The PIN pad's keys: a digit key fills the next box, the delete key empties the last filled one.
 * Taps are ignored while the lock screen has input switched off.
 */
public class PinKeyListener implements View.OnClickListener {

    private static final int[] DIGIT_KEYS = {R.id.btn_pin0, R.id.btn_pin1, R.id.btn_pin2, R.id.btn_pin3,
            R.id.btn_pin4, R.id.btn_pin5, R.id.btn_pin6, R.id.btn_pin7, R.id.btn_pin8, R.id.btn_pin9};

    private final SessionUnlockActivity activity;

    public PinKeyListener(SessionUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.inputEnabled) {
            return;
        }
        if (view.getId() == R.id.btn_pinD) {
            activity.removeLastPinDigit();
            return;
        }
        for (int digit = 0; digit < DIGIT_KEYS.length; digit++) {
            if (view.getId() == DIGIT_KEYS[digit]) {
                activity.addPinDigit(digit);
            }
        }
    }
}
