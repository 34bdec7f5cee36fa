package com.dorlezo.util;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dorlezo.android.browser.BrowserActivity;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.ui.dialogs.lock.LockDialog;

public class BrowserSecurityManager {
	
	// last login time is in milliSeconds
	private static long lastLoginTime = (long)0;

	/**
	 * Records user login time at first successful login.
	 */
	public static void recordLoginTime() 
	{
		lastLoginTime = System.currentTimeMillis();
		
		try
		{
			// Logging in clears any forced lock for the current user, so isLocked then depends
			// only on the timeout.
			PreferenceStore.remove(CurrentSession.getContext(), CredentialsManager.getUsername(), "lockForced");
		}
		catch (DorlezoException ex)
		{
			Logger.error(ex);
		}
		
	}
    // only return true if current time, the difference between current time and last login time, is greater than LOCK_DIALOG_TIMEOUT, or PreferenceStore indicates forceLock.
    public static boolean isLocked() {
        long time = System.currentTimeMillis();
        // lastLoginTime starts at 0, so before any recordLoginTime the timeout has always passed
        // and this is true.
        boolean isLockedByTimeout = time > lastLoginTime + BatteryStateHolder.LOCK_DIALOG_TIMEOUT;
        
        boolean isLockedByApp = false;
        
		try
		{
			isLockedByApp = PreferenceStore.getBoolean(CurrentSession.getContext(), CredentialsManager.getUsername(), "lockForced");
		}
		catch (DorlezoException ex)
		{
			// If the preference cannot be read, the session is treated as locked.
			isLockedByApp = true;
		}
		
        
       
        
        if (isLockedByTimeout) {
            Logger.error(
                    "isLockedByTimeout = true, details: " + "time=" + time + " sLastLogin=" + lastLoginTime + " LOCK_DIALOG_TIMEOUT="
                    + BatteryStateHolder.LOCK_DIALOG_TIMEOUT);
        }
        if (isLockedByApp) {
            Logger.error("isLockedByApp = true");
        }
        return isLockedByTimeout || isLockedByApp;
    }

    /**
     * Accept current executing action and user session is locked. If found user not logged in, user needs to log in first. Send this intent after login/authorization is done.
     */
    public static void authorizeAndSend(FragmentActivity activity, String intent, Intent i) {
        boolean islogged = isUserLoggedIn(activity);
        boolean locked = isLocked();

        // Login is checked before the lock, so a logged-out user is never shown the lock dialog;
        // outside a BrowserActivity nothing happens and the intent is dropped.
        if (!islogged) {
            try {
                if (activity instanceof BrowserActivity) {
                    BrowserActivity browserActivity = (BrowserActivity) activity;
                    browserActivity.getController().getLoginDialog().show((View) null);
                    Logger.info("BrowserSecurity", "Asking to login.");
                }
            } catch (Exception e) {
                Logger.error("Falied to call login screen!!!  skipping.. ", e);
            }
        } else if (locked) {
            // The intent is handed to the dialog instead of sent, so it goes out only once the
            // dialog lets it.
            LockDialog.newInstance(activity, intent, i).show(activity.getSupportFragmentManager(), "lock");
            Logger.debug("BrowserSecurity", "should check pincode/MP");
        } else {
            // not need to be locked
            Logger.info("BrowserSecurity", "safe to continue without authorization");
            activity.sendBroadcast(i);
        }
    }

    /**
     * Whether the user is logged in, as reported by the browser activity.
     */
    public static boolean isUserLoggedIn(FragmentActivity activity) {
        // Any activity other than BrowserActivity, or an error reading the session, reports not
        // logged in.
        if (activity instanceof BrowserActivity) {
            BrowserActivity browserActivity = (BrowserActivity) activity;
            try {
                return browserActivity.getExtension().getSession().isLoggedIn();
            } catch (Exception e) {
                Logger.error("Extension", "Error in getting users's login state, will attempt later!", e);
            }
        }
        return false;
    }
    // JNI code uses this method to check if user is locked
    public static boolean jniGetUserIsLocked() {
        return isLocked();
    }
}
