package com.dorlezo.ui.activities;

import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;

public final class SplashScreenPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    // Drawing is held back until the activity has reached STARTED once; the flag then stays set.
    public final boolean[] started;
    public final SplashScreenActivity activity;

    public SplashScreenPreDrawListener(boolean[] started, SplashScreenActivity splashScreenActivity) {
        this.started = started;
        this.activity = splashScreenActivity;
    }

    /**
     * Returning false cancels the current draw pass, so the first frame waits until the activity
     * reaches STARTED. The array is shared with the caller, which therefore sees the same flag.
     */
    @Override
    public final boolean onPreDraw() {
        boolean[] started = this.started;
        if (!started[0]) {
            started[0] = this.activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }
        return started[0];
    }
}
