package com.dorlezo.ui.activities;

import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlezo.navigation.Navigator;
import com.dorlezo.ui.util.ActionBarUtil;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

/**
 * The base of the program's screens: an AppCompat activity whose toolbar helper is made on first
 * use, and whose options menu and back key a screen may turn off; it moves on through the navigator.
 */
public class DorlezoActivity extends AppCompatActivity {
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface NavigatorEntryPoint {
        Navigator getNavigator();
    }

    private ActionBarUtil actionBarUtil;

    public final ActionBarUtil getActionBarUtil() {
        if (actionBarUtil == null) {
            actionBarUtil = new ActionBarUtil(this);
        }
        return actionBarUtil;
    }

    public Navigator getNavigator() {
        return EntryPointAccessors.fromApplication(this, NavigatorEntryPoint.class).getNavigator();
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
