package com.dorlezo.util;

import com.dorlezo.dagger.singleton.SingletonProvider;

/**
 * The user's session as the older screens ask for it.
 */
public final class SessionUtils {

    private SessionUtils() {
    }

    /** True while a user is logged in. */
    public static boolean hasSession() {
        return SingletonProvider.getSessionManager().getSession() != null;
    }
}
