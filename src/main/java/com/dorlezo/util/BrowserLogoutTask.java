package com.dorlezo.util;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * Logs the user out of the in-app browser: the sites' cookies go, so that the next user is not
 * logged in to them. With stats, the usage logs of the session are saved first.
 */
class BrowserLogoutTask implements Runnable {

    private final boolean stats;

    BrowserLogoutTask(Context context, boolean stats) {
        this.stats = stats;
    }

    @Override
    public void run() {
        if (stats) {
            CredentialsManager.flushUsageLogs();
        }
        CookieManager.getInstance().removeAllCookies(null);
    }
}
