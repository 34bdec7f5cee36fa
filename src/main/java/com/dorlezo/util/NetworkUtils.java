/*
 * Reports the active network's transport type, or null when offline, from the system
 * ConnectivityManager. Each call to from builds a new instance on the given context;
 * isNetworkAvailable is true when getNetworkType returns any type.
 */
package com.dorlezo.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** The device's network state. */
public final class NetworkUtils {

    private final ConnectivityManager connectivityManager;

    private NetworkUtils(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkUtils from(Context context) {
        return new NetworkUtils(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return from(context).getNetworkType() != null;
    }

    /** "wifi", "cellular", "ethernet" or "other" for the active network; null when offline. */
    public String getNetworkType() {
        NetworkCapabilities capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // With no active network there are no capabilities, which is the offline case.
        if (capabilities == null) {
            return null;
        }
        // The order of these checks decides a network with several transports: Wi-Fi plus cellular
        // gives "wifi".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        // A transport outside these three still counts as a network, so isNetworkAvailable is true
        // for it.
        return "other";
    }
}
