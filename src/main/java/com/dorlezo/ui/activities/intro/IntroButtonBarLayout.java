package com.dorlezo.ui.activities.intro;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar that holds an intro step's buttons (enable_totp_step_container's buttons_layout).
 */
public class IntroButtonBarLayout extends LinearLayout {
    public IntroButtonBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
