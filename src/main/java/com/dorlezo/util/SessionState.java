package com.dorlezo.util;

import android.content.Intent;

/**
 * What the older screens and the push service share about the running session.
 */
public final class SessionState {
    /** While true, push messages are dropped. */
    public static boolean ignoreMessages;
    /** The login of the open session. */
    public static String login;
    /** An intent waiting to be opened once the session is ready. */
    public static Intent pendingIntent;

    private SessionState() {
    }
}
