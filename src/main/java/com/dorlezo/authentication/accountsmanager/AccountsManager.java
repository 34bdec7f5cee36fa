package com.dorlezo.authentication.accountsmanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlezo.authentication.helper.AuthenticationHelper;
import com.dorlezo.util.PreferenceStore;

/**
 * The accounts used on this device, and whether each is logged in.
 */
public class AccountsManager {

    public static void setLoggedIn(Context context, boolean loggedIn, String username) {
        PreferenceStore.putBoolean(context, username, "loggedIn", loggedIn);
    }

    /**
     * The account kept under this login by AuthenticationHelper, or null when it keeps none with
     * a password.
     */
    public static AccountData getAccountData(Context context, String storeKey) {
        SharedPreferences kept = context.getSharedPreferences(AuthenticationHelper.PREFERENCES, Context.MODE_PRIVATE);
        String password = kept.getString("password", null);
        if (storeKey == null || !storeKey.equals(kept.getString("username", null)) || password == null) {
            return null;
        }
        return new AccountData(storeKey, password, kept.getString("serverkey", null));
    }
}
