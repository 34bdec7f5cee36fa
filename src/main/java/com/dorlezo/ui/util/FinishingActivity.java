package com.dorlezo.ui.util;

import android.app.Activity;

/**
 * Closes the app's screens: the given one and those below it in its task.
 */
public final class FinishingActivity {

    private FinishingActivity() {
    }

    public static void finish(Activity activity) {
        activity.finishAffinity();
    }
}
