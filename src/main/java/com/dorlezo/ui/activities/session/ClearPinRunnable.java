package com.dorlezo.ui.activities.session;

/**
 * Posted once the fourth PIN digit is in: checks the PIN (which empties the boxes when it is
 * wrong), then lets the pad take taps again.
 */
public class ClearPinRunnable implements Runnable {

    private final SessionUnlockActivity activity;

    public ClearPinRunnable(SessionUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.checkPin();
        activity.inputEnabled = true;
    }
}
