/*
 * Wraps android.util.Log in static methods at five levels (verbose, debug, info, warn and error),
 * each optionally with a tag and a throwable. The many aliases (log, logDebug, logError,
 * logException, exception and others) forward to those level methods, so the level an alias writes
 * at is fixed by the method it calls. LogEntryBuilder only formats a string and writes nothing to
 * the log.
 */
package com.dorlezo.logging;

import android.util.Log;

/**
 * The app's log: each call writes one line to Android's log. A call with one text logs it under
 * the app's tag; a call with two logs the second under the first as tag.
 */
public final class Logger {

    /**
     * Tag for every overload that is not given one.
     */
    private static final String TAG = "Dorlezo";

    /**
     * Private so the class is only used through its static methods.
     */
    private Logger() {
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    /**
     * The throwable's message can be null; String.valueOf turns that into the text "null", and the
     * stack trace is logged with it.
     */
    public static void debug(Throwable throwable) {
        Log.d(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void debug(String message, Throwable throwable) {
        Log.d(TAG, message, throwable);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void info(String tag, String message, Throwable throwable) {
        Log.i(tag, message, throwable);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /**
     * Same as error(Throwable): error level, with the throwable's message as the text.
     */
    public static void exception(Throwable throwable) {
        error(throwable);
    }

    /**
     * A message alone goes to debug level, while log with a throwable goes to error level, so the
     * level depends on the overload picked.
     */
    public static void log(String message) {
        debug(message);
    }

    public static void log(Throwable throwable) {
        error(throwable);
    }

    public static void log(String message, Throwable throwable) {
        error(message, throwable);
    }

    /**
     * With a tag, log still writes at debug level, like logWithTag.
     */
    public static void log(String tag, String message) {
        debug(tag, message);
    }

    /**
     * Debug level, the same as log(String).
     */
    public static void logDebug(String message) {
        debug(message);
    }

    public static void logInfo(String message) {
        info(message);
    }

    public static void logInfo(String tag, String message) {
        info(tag, message);
    }

    public static void logVerbose(String message) {
        verbose(message);
    }

    public static void logWithTag(String tag, String message) {
        debug(tag, message);
    }

    public static void logError(String message) {
        error(message);
    }

    public static void logError(String message, Throwable throwable) {
        error(message, throwable);
    }

    public static void logException(Throwable throwable) {
        error(throwable);
    }

    public static void logException(String message, Throwable throwable) {
        error(message, throwable);
    }

    /** Joins a tag and a message (or a message alone) into one log line. */
    public static class LogEntryBuilder {
        /**
         * With no tag the message comes back unchanged.
         */
        public String build(String message) {
            return message;
        }

        /**
         * For example, tag "Vault" and message "opened" give "Vault: opened"; a null tag or
         * message appears as the text null.
         */
        public String build(String tag, String message) {
            return tag + ": " + message;
        }
    }
}
