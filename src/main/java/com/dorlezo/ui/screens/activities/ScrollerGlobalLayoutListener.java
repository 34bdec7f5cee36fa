package com.dorlezo.ui.screens.activities;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps the step's fields and button in sight: when the keyboard takes part of the window (the
 * scroller's parent is then shorter than the window), the scroller goes to its bottom.
 */
class ScrollerGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /** Less than this, in dp, is the status and navigation bars, not a keyboard. */
    private static final int KEYBOARD_MIN_HEIGHT_DP = 100;

    private final CreateAccountActivity activity;
    private final View activityRootView;

    ScrollerGlobalLayoutListener(CreateAccountActivity activity, View activityRootView) {
        this.activity = activity;
        this.activityRootView = activityRootView;
    }

    @Override
    public void onGlobalLayout() {
        int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
        float density = activityRootView.getResources().getDisplayMetrics().density;
        if (heightDiff > KEYBOARD_MIN_HEIGHT_DP * density && activity.mScrollView != null) {
            activity.mScrollView.smoothScrollTo(0, activity.mScrollView.getChildAt(0).getBottom());
        }
    }
}
