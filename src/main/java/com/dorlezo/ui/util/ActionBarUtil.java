package com.dorlezo.ui.util;

import androidx.appcompat.widget.Toolbar;

import com.dorlezo.R;
import com.dorlezo.ui.activities.DorlezoActivity;

/**
 * Makes the screen's toolbar (the view with the id toolbar) its action bar.
 */
public final class ActionBarUtil {
    private final DorlezoActivity activity;

    public ActionBarUtil(DorlezoActivity activity) {
        this.activity = activity;
    }

    public void setup() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar != null) {
            activity.setSupportActionBar(toolbar);
        }
    }
}
