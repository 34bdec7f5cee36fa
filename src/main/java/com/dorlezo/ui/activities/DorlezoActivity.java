package com.dorlezo.ui.activities;

import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlezo.ui.util.ActionBarUtil;

/**
 * The base of the program's screens: an AppCompat activity whose toolbar helper is made on first
 * use, and whose options menu and back key a screen may turn off.
 */
public class DorlezoActivity extends AppCompatActivity {
    private ActionBarUtil actionBarUtil;

    public final ActionBarUtil getActionBarUtil() {
        if (actionBarUtil == null) {
            actionBarUtil = new ActionBarUtil(this);
        }
        return actionBarUtil;
    }

    public boolean isPremiumTrial() {
        return false;
    }

    public boolean isMenuEnabled() {
        return true;
    }

    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return isMenuEnabled() && super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        if (isBackEnabled()) {
            super.onBackPressed();
        }
    }
}
