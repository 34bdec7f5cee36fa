package com.dorlezo.ui.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.navigation.Navigator;
import com.dorlezo.ui.util.ActionBarUtil;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

/**
 * The base of the program's screens: an AppCompat activity whose toolbar helper is made on first
 * use, and whose options menu and back key a screen may turn off; it moves on through the navigator.
 * After the user left the app, it shows the lock screen when it comes to the front.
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
    protected void onStart() {
        super.onStart();
        LockManager.get().onScreenStarted(this);
    }

    /**
     * Each start passes here: an intent that opens another app's screen (a file picker, a browser), or none that is
     * known, is a round trip that keeps the vault open; one that opens a screen of this app (its own links too) is not.
     */
    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode, @Nullable Bundle options) {
        ComponentName component = intent.resolveActivity(getPackageManager());
        LockManager.get().skipLockOnExit = component == null || !getPackageName().equals(component.getPackageName());
        super.startActivityForResult(intent, requestCode, options);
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
