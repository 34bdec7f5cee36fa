package com.lanviren.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the marketing SDK's entry class (kept under the name its callers use), which no
 * registry serves: it holds the app id and the session, and logs the events in place of sending
 * them. "None" is the session before a(context, key, secret) opens one.
 */
public final class e {
    private static String appId;
    private static String session = "None";

    private e() {
    }

    public static synchronized void b(String id) {
        appId = id;
    }

    /** Opens the session for the given key and secret. */
    public static synchronized void a(Context context, String apiKey, String secret) {
        session = appId + "/" + apiKey;
    }

    public static synchronized void a(String event, String key, String value) {
        Log.d("Lanviren SDK", event + " " + key + "=" + value + " (" + session + ")");
    }

    public static synchronized String i() {
        return session;
    }

    /** Sends the stored install referrer as an event. */
    public static synchronized void e(Context context) {
        String referrer = LanvirenReceiver.a(context);
        if (referrer != null) {
            a("INSTALL_REFERRER", "referrer", referrer);
        }
    }
}
