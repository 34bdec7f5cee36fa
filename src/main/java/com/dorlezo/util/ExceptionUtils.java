package com.dorlezo.util;

/**
 * Helpers for exceptions that are reported: their messages may hold user data, so a cause is
 * passed on as its type and stack only.
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    /** A copy of the cause's type and stack trace, without its message. */
    public static Throwable sanitize(Throwable cause) {
        if (cause == null) return null;
        Throwable secure = new Throwable(cause.getClass().getName(), sanitize(cause.getCause()));
        secure.setStackTrace(cause.getStackTrace());
        return secure;
    }
}
