package com.dorlezo.authentication.accountsmanager;

import android.content.Context;

import com.dorlezo.util.PreferenceStore;

/**
 * The accounts used on this device, and whether each is logged in.
 */
public class AccountsManager {

    public static void setLoggedIn(Context context, boolean loggedIn, String username) {
        PreferenceStore.putBoolean(context, username, "loggedIn", loggedIn);
    }
}
