package com.dorlezo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlezo.authentication.helper.AuthenticationHelper;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.session.Session;

/**
 * The app's stored settings: the app-wide ones, and those of each user in a file of their own.
 */
public final class PreferenceStore {

    private static final String APP_PREFERENCES = "app";

    private PreferenceStore() {
    }

    private static SharedPreferences app(Context context) {
        return context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
    }

    private static SharedPreferences user(Context context, String username) {
        return context.getSharedPreferences("user_" + StringUtils.hash(StringUtils.nullToEmpty(username)), Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return app(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        app(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String username, String key) {
        return user(context, username).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String username, String key, boolean value) {
        user(context, username).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String username, String key) {
        return user(context, username).getInt(key, 0);
    }

    public static void putInt(Context context, String username, String key, int value) {
        user(context, username).edit().putInt(key, value).apply();
    }

    /** The user's text for the key; null when none is stored. */
    public static String getString(Context context, String username, String key) {
        return user(context, username).getString(key, null);
    }

    public static void putString(Context context, String username, String key, String value) {
        user(context, username).edit().putString(key, value).apply();
    }

    /** The user's value for the key as it is stored, encrypted with the app's key. */
    public static String getEncryptedPreference(Context context, String username, String key) {
        return getString(context, username, key);
    }

    /** The login of the user whose session is open, or null. */
    public static String getUserToken(Context context) {
        Session session = SingletonProvider.getSessionManager().getSession();
        return session == null ? null : session.getUsername().toString();
    }

    /** The login whose credentials AuthenticationHelper keeps for the authentication service, or null. */
    public static String getStoreKey(Context context) {
        return context.getSharedPreferences(AuthenticationHelper.PREFERENCES, Context.MODE_PRIVATE).getString("username", null);
    }

    public static void remove(Context context, String username, String key) {
        user(context, username).edit().remove(key).apply();
    }

    /** Whether the install event went to the marketing SDK; it is sent once per install. */
    public static boolean isInstallEventSent(Context context) {
        return getBoolean(context, "install_event_sent");
    }

    public static void setInstallEventSent(Context context) {
        putBoolean(context, "install_event_sent", true);
    }

    /** Forgets all that is stored for the user. */
    public static void clearUser(Context context, String username) {
        user(context, username).edit().clear().apply();
    }
}
