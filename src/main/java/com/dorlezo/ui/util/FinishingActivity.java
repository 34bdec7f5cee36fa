package com.dorlezo.ui.util;

import android.app.Activity;

/**
 * Closes the app's activities from one of them.
 */
public final class FinishingActivity {

    private FinishingActivity() {
    }

    public static void finish(Activity activity) {
        activity.finishAffinity();
    }
}
