package com.lanviren.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Stand-in for the marketing SDK's install-referrer receiver, which no registry serves: it keeps
 * the referrer in the app's preferences, where the SDK's entry class {@link e} reads it.
 */
public class LanvirenReceiver extends BroadcastReceiver {
    private static final String PREFERENCES = "lanviren_sdk";
    private static final String REFERRER = "referrer";

    /** Stores the decoded referrer. */
    public static void a(Context context, String referrer) {
        preferences(context).edit().putString(REFERRER, referrer).apply();
    }

    /** The stored referrer, or null. */
    public static String a(Context context) {
        return preferences(context).getString(REFERRER, null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        a(context, intent.getStringExtra(REFERRER));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
