package com.dorlezo.authentication.helper;

import android.content.Context;

import com.dorlezo.core.Cipher;

/**
 * Keeps the credentials of the user who logged in, for the authentication service to log them in
 * again: the password sealed with the app's key.
 */
public class AuthenticationHelper {

    public static final String PREFERENCES = "authentication";

    public static void store(Context context, String username, String password, String serverKey) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("username", username)
                .putString("password", Cipher.getInstance().encryptAppDataString(password))
                .putString("serverkey", serverKey)
                .apply();
    }

    public static void clear(Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
